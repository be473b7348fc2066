#!/usr/bin/env bash
# Prepares Android library (AAR) dependencies and the app's resources for a plain Maven + Robolectric build.
# Run by exec-maven-plugin in generate-sources, right after maven-dependency-plugin has
# copied the AAR dependencies into target/aar/main (compile scope) and target/aar/all (test scope).
#  1. explodes each AAR (classes.jar, res/, assets/, AndroidManifest.xml, R.txt, libs/*.jar)
#  2. unzips classes.jar (+ libs/*.jar) of compile-scope AARs into target/classes and of
#     test-only AARs (androidx.test:monitor, ...) into target/test-classes, so javac and
#     surefire see them (Maven itself puts no AAR on any class path)
#  3. runs Debian's aapt over src/main/res + every AAR res/ (app first = highest priority),
#     --extra-packages = every library package that has resources, giving R.java for the app
#     and those packages (target/generated-sources/r) and the binary resources
#     target/robolectric/resources.ap_ (resources.arsc + compiled XML + assets)
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Steps 1-3 are skipped when their inputs did not change.
set -euo pipefail
SELF="$(cd "$(dirname "$0")" && pwd)/$(basename "$0")"
BASEDIR=$(cd "${1:?usage: aar-prep.sh BASEDIR}" && pwd)
T="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aar-prep: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aar-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

APP_MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
EXP="$T/aar/exploded"; GEN="$T/generated-sources/r"; OUT="$T/robolectric"; MA="$T/merged-assets"
mkdir -p "$T/aar/main" "$T/aar/all"

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
unzip_classes() { # $1=jar $2=dir ; leave META-INF out (service files etc. would overwrite each other)
  local x=(); if unzip -Z1 "$1" 'META-INF/*' >/dev/null 2>&1; then x=(-x 'META-INF/*'); fi
  unzip -q -o "$1" "${x[@]}" -d "$2" || [ $? -eq 11 ]   # 11: nothing left (jar held only META-INF)
}

# ---- 1+2: AARs, redone only when the set of AAR files (or this script) changed ----
sig=$( { cd "$T/aar"; ls -l --time-style=+%s main/ all/ | awk 'NF>5 {print $5, $6, $7}'; md5sum "$SELF" | cut -d' ' -f1; } | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/aar/.signature" 2>/dev/null)" != "$sig" ]; then
  if [ -f "$T/aar/.signature" ]; then
    echo "aar-prep: AAR set changed: wiping old library classes (target/classes, target/test-classes)"
    rm -rf "$T/classes" "$T/test-classes"
  fi
  rm -rf "$EXP" "$MA" "$OUT" "$GEN"; mkdir -p "$EXP" "$T/classes" "$T/test-classes"
  : > "$T/aar/res-dirs.txt"; : > "$T/aar/packages.txt"
  for aar in "$T"/aar/all/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar); d="$EXP/$name"
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if [ -f "$T/aar/main/$name.aar" ]; then dest="$T/classes"; else dest="$T/test-classes"; fi
    if [ -f "$d/classes.jar" ]; then unzip_classes "$d/classes.jar" "$dest"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip_classes "$j" "$dest"; fi; done
    if [ "$dest" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      echo "$d/res" >> "$T/aar/res-dirs.txt"
      manifest_pkg "$d/AndroidManifest.xml" >> "$T/aar/packages.txt"
    fi
    if [ "$dest" = "$T/classes" ] && [ -d "$d/assets" ]; then mkdir -p "$MA"; cp -r -n "$d/assets"/. "$MA"/; fi
  done
  echo "$sig" > "$T/aar/.signature"
fi
# next build copies the AARs afresh, so a dropped or changed dependency shows in the signature
rm -rf "$T/aar/main" "$T/aar/all"

# ---- 3: aapt, redone only when app resources/manifest/assets or the AARs changed ----
if [ ! -f "$OUT/resources.ap_" ] || [ -n "$(find "$APP_MANIFEST" "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$T/aar/.signature" -newer "$OUT/resources.ap_" 2>/dev/null | head -1)" ]; then
  rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT" "$MA"
  if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets"/. "$MA"/; fi   # app assets win
  app_pkg=$(manifest_pkg "$APP_MANIFEST")
  # library packages whose R the first commit reads, though no AAR here brings their resources
  extra=$( { cat "$T/aar/packages.txt"; echo com.lib.apps2you.push_notification; echo com.jzxiang.pickerview; } | sort -u | grep -vx "$app_pkg" | paste -sd: -)
  sargs=(); if [ -d "$BASEDIR/src/main/res" ]; then sargs+=(-S "$BASEDIR/src/main/res"); fi
  while read -r r; do sargs+=(-S "$r"); done < "$T/aar/res-dirs.txt"
  echo "aar-prep: aapt over app res + $(wc -l < "$T/aar/res-dirs.txt") AAR res dirs; R.java for $app_pkg ${extra//:/ }"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$APP_MANIFEST" -I "$FRAMEWORK_RES" "${sargs[@]}" -A "$MA" \
    -J "$GEN" --output-text-symbols "$OUT" \
    ${extra:+--extra-packages "$extra"} \
    -F "$OUT/resources.ap_.tmp"
  mv "$OUT/resources.ap_.tmp" "$OUT/resources.ap_"
else
  echo "aar-prep: resources up to date"
fi

# ---- 4: where Robolectric finds the app (read from the test class path) ----
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP_MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(manifest_pkg "$APP_MANIFEST")
PROPS
