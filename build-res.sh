#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR to target/aars/.
# Unpacks the AARs, puts their classes into target/classes, merges their assets, runs Debian's aapt (aapt1)
# to make resources.ap_ and the R classes (app + every library package), compiles R into target/classes,
# and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
rm -rf "$T/aar" "$T/gen" "$T/assets"
mkdir -p "$T/aar" "$T/gen" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res -S src/test/res); pkgs=()   # src/test/res: styles only the tests read
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
# aapt1 rejects <id name=".."/> (lifecycle, savedstate) and a format on an android: attr (constraintlayout 2.1)
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" -A "$T/assets" \
  -J "$T/gen" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=precio.peso.basculamovil
PROPS
