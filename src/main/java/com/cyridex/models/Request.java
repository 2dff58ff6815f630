/*
 * Public mutable record for one content rule that GameWebview reads when intercepting requests.
 */
package com.cyridex.models;

public class Request {
    public String type;
    public String request;
    public boolean intercept;
    public String replace;
}
