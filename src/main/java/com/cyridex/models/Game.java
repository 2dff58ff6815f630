/*
 * Value holder for one game entry: a type, a name, an image address and a game string. All four
 * are set once in the constructor and read through getters. ContentAdapter reads the image value.
 */
package com.cyridex.models;

public class Game {
    private String mType;
    private String mName;
    private String mImage;
    private String mGame;

    public Game(String type, String name, String image, String game) {
        mType = type;
        mName = name;
        mImage = image;
        mGame = game;
    }

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }

    public String getGame() {
        return mGame;
    }
}
