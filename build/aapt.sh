#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
# target/classes (the test-only androidx.test ones to target/test-classes), their resources
# to aapt, which writes R (the app's and the libraries' that read their own) and the resource
# apk that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")/../target"
mkdir -p classes test-classes generated-sources/r
res=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in
    aar/androidx.test*) unzip -qo "$dir/classes.jar" -d test-classes ;;
    *)
      [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
      [ ! -d "$dir/res" ] || res+=(-S "$dir/res") ;;
  esac
done
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
  -J generated-sources/r -F resources.apk
