#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR dependency into target/aar/main (compile+runtime scope) and
# target/aar/test (all scopes). It:
#   1. unzips each AAR into target/aar/unpacked/<groupId>.<artifactId>-<version>/;
#   2. extracts each main AAR's classes.jar (and libs/*.jar) into target/classes, so javac
#      and Surefire see them; test-only AARs (androidx.test:monitor, ...) go to target/test-classes;
#   3. runs aapt over src/main/res plus every main AAR's res/, generating R.java for the app
#      package and for every AAR package (--extra-packages) into target/generated-sources/r,
#      and the resource package target/android/resources.ap_ that Robolectric loads.
# Work already done for an unchanged AAR, and R.java files whose text did not change, are left
# alone, so that a second `mvn test` does not recompile everything.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
UNPACKED=$TARGET/aar/unpacked
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android

command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$GEN" "$OUT" "$UNPACKED" "$TARGET/classes" "$TARGET/test-classes"

unpack() { # $1 = .aar file; prints the unpacked dir
  local d=$UNPACKED/$(basename "$1" .aar)
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # aapt (v1) rejects the <id name="x"/> shorthand that newer AARs use: spell it <item type="id">
    find "$d" -path '*/res/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  echo "$d"
}

extract_classes() { # $1 = unpacked AAR dir, $2 = destination classes dir
  local jar stamp=$1.extracted-to-$(basename "$2")
  [ -f "$stamp" ] && [ "$stamp" -nt "$1" ] && return 0   # done for this unpacked AAR already
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  touch "$stamp"
}

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

app_pkg=$(pkg_of "$MANIFEST")
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()

shopt -s nullglob
for aar in "$TARGET"/aar/main/*.aar; do
  dir=$(unpack "$aar")
  extract_classes "$dir" "$TARGET/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  p=$(pkg_of "$dir/AndroidManifest.xml")
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
done

# AARs only on the test class path (androidx.test:monitor, espresso-idling-resource from Robolectric)
for aar in "$TARGET"/aar/test/*.aar; do
  [ -f "$TARGET/aar/main/$(basename "$aar")" ] && continue
  extract_classes "$(unpack "$aar")" "$TARGET/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

rm -rf "$OUT/r.tmp"; mkdir -p "$OUT/r.tmp"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$OUT/r.tmp" \
  -F "$OUT/resources.ap_"

# copy only the R.java files whose text changed (keeps javac's incremental check quiet)
(cd "$OUT/r.tmp" && find . -name '*.java') | while IFS= read -r f; do
  if ! cmp -s "$OUT/r.tmp/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$OUT/r.tmp/$f" "$GEN/$f"; fi
done
