#!/usr/bin/env bash
# Build step run by Maven (pom.xml) in generate-sources: unpacks the AARs that Maven copied to
# target/aar, puts their classes on the class path (target/classes) and links the app's resources
# with theirs through Debian's aapt. It writes R.java for com.cyridex and every library package
# that has an R.txt, the resource package target/resources.ap_, and the
# com/android/tools/test_config.properties that tells Robolectric where they are.
set -euo pipefail
target=$1
base=$(dirname "$target")
cd "$target"
res=(-S "$base/src/main/res")
packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/*'
  done
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  # androidx's core and coordinatorlayout hold the same resources as the support library's.
  case "$dir" in
    aar/androidx.core.core-*|aar/androidx.coordinatorlayout.*) ;;
    *) [ -d "$dir/res" ] && res+=(-S "$dir/res") ;;
  esac
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.cyridex
PROPS
