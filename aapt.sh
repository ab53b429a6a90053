#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# $build/aars, puts their classes where javac and surefire see them, links every resource with
# Debian's aapt into R.java and an .ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1
build=$2
mkdir -p "$build/aar" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res=()
packages=com.shankui.box
for aar in "$build"/aars/*.aar; do
    dir="$build/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # Debian's aapt rejects <id name=".."/> and format= on attributes it already knows.
        if [ -d "$dir/res/values" ]; then
            sed -i -E 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' "$dir"/res/values/*.xml
        fi
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$build/classes" && unzip -q -o "$jar")
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$build/generated-sources/r" -F "$build/app.ap_" --extra-packages "$packages"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/app.ap_
android_custom_package=com.ralterix.bc.largeread
EOF
# The web services' stand-in serves https with this key; the tests' JVM trusts it.
if [ ! -f "$build/stub.p12" ]; then
    keytool -genkeypair -alias stub -keyalg RSA -validity 3650 -dname CN=apis.juhe.cn \
        -ext san=dns:apis.juhe.cn,dns:v.juhe.cn -storetype PKCS12 -storepass changeit \
        -keystore "$build/stub.p12" >/dev/null 2>&1
fi
