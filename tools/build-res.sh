#!/usr/bin/env bash
# Compiles the app's resources with the AARs' resources through Debian's aapt (R classes and the
# resource package that Robolectric reads), and unpacks the AARs' classes for javac and Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/libres" "$t/generated-sources/r"
mkdir -p "$t/libres" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar) d="$t/aars/$name"
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    out="$t/classes"; case $name in monitor|espresso-*) true;; *) false;; esac && out="$t/test-classes"
    unzip -qqo "$d/classes.jar" -d "$out"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$t/libres/$name"
  # aapt 1 reads <item type="id"> but not <id>, and knows no android:lStar (API 31).
  find "$t/libres/$name" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
  res+=(-S "$t/libres/$name")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/app.ap_" -J "$t/generated-sources/r"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.eltefen.englishtotamiltranslator
PROPS
