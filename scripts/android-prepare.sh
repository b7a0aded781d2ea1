#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in the
# generate-sources phase (after maven-dependency-plugin copied the AARs to target/aar/).
#  1. installs Debian's aapt + android-framework-res when missing (as root, via apt-get)
#  2. unzips each AAR; puts its classes.jar (+ libs/*.jar) into target/classes
#     (test-scope AARs into target/test-classes), so javac, kotlinc and surefire see them
#  3. aapt: app res + every AAR's res -> R.java for the app and each library package
#     (target/generated-sources/r) and target/android/resources.ap_ (binary resources)
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
AAR=$T/aar
OUT=$T/android
GEN=$T/generated-sources/r
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
log() { echo "[android-prepare] $*"; }

# 1. tools -------------------------------------------------------------------------
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f "$FRAMEWORK_RES" ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    log "installing Debian packages: ${need[*]}"
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
  else
    echo "[android-prepare] ERROR: missing ${need[*]}: run apt-get install aapt android-framework-res unzip" >&2
    exit 1
  fi
fi

unz() { # unz ZIP DESTDIR [unzip args...]
  local zip=$1 dest=$2; shift 2
  if command -v unzip >/dev/null 2>&1; then
    unzip -qq -o "$zip" "$@" -d "$dest"
  else # JDK's jar tool as fallback (ignores the extra args: extracts everything)
    mkdir -p "$dest" && (cd "$dest" && jar xf "$zip")
  fi
}

# 2. AARs --------------------------------------------------------------------------
# Make an AAR's res/ digestible for aapt v1 with the API 29 framework-res.apk:
#  - aapt2's short form <id name="x"/> -> <item type="id" name="x"/>
#  - android: attributes newer than API 29 (e.g. android:lStar, API 31): in a
#    <declare-styleable> become a local attr android_NAME (so the R field
#    Styleable_android_NAME still exists; it is simply never set); style items and
#    XML attributes that set them are dropped.
FW_ATTRS=$OUT/framework-attrs.txt
fix_res() { # fix_res RESDIR
  local res=$1 n sedf
  [ -s "$FW_ATTRS" ] || { mkdir -p "$OUT"; aapt dump resources "$FRAMEWORK_RES" 2>/dev/null |
      sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"; }
  sedf=$(mktemp)
  echo 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' > "$sedf"
  for n in $(grep -rhoE 'android:[A-Za-z_]+' "$res" | sed 's/^android://' | sort -u | comm -23 - "$FW_ATTRS"); do
    grep -rqE "(name=\"android:$n\"|android:$n=)" "$res" || continue
    echo "s#<attr name=\"android:$n\"[^>]*/>#<attr name=\"android_$n\" format=\"float|integer|color|reference|dimension|string|boolean|fraction\"/>#g" >> "$sedf"
    echo "s#<item name=\"android:$n\">[^<]*</item>##g" >> "$sedf"
    echo "s#[[:space:]]android:$n=\"[^\"]*\"##g" >> "$sedf"
    log "$(basename "$(dirname "$res")"): android:$n is newer than framework-res.apk: replaced by a stand-in"
  done
  find "$res" -name '*.xml' -exec sed -i -E -f "$sedf" {} +
  rm -f "$sedf"
}
# The .aar files in target/aar/SCOPE/ are exactly the current dependencies: the pom's
# clean-before-copy execution deletes them and maven-dependency-plugin copies them anew.
# Their names carry the version, so an unpacked x/NAME/ stays valid until NAME goes away.
explode() { # explode SCOPE  -> $AAR/SCOPE/x/NAME/
  local f d
  mkdir -p "$AAR/$1/x"
  for f in "$AAR/$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$AAR/$1/x/$(basename "$f" .aar)
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unz "$f" "$d"
      [ -d "$d/res" ] && fix_res "$d/res"
      touch "$d/.done"
    fi
  done
  for d in "$AAR/$1"/x/*/; do # libraries no longer in the pom
    [ -d "$d" ] && [ ! -e "$AAR/$1/$(basename "$d").aar" ] && rm -rf "$d"
  done
  return 0
}
merge_classes() { # merge_classes SCOPE DESTDIR
  local scope=$1 dest=$2 list d j name m mods
  list=$(cd "$AAR/$scope" && ls -1 *.aar 2>/dev/null || true)
  if [ -f "$dest/.aar-$scope.list" ] && [ "$list" = "$(cat "$dest/.aar-$scope.list")" ]; then
    return 0
  fi
  rm -rf "$dest"; mkdir -p "$dest" # the set of libraries changed: start this output folder anew
  for d in "$AAR/$scope"/x/*/; do
    [ -d "$d" ] || continue
    name=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      # Kotlin reads every META-INF/*.kotlin_module of a class-path root: keep them all,
      # renamed so that two libraries with the same module name cannot overwrite each other
      mods=$(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true)
      if [ -n "$mods" ]; then
        unz "$j" "$dest" -x 'META-INF/*.kotlin_module'
        mkdir -p "$dest/META-INF"
        for m in $mods; do unzip -p "$j" "$m" > "$dest/META-INF/${name}__$(basename "$m")"; done
      else
        unz "$j" "$dest"
      fi
    done
  done
  echo "$list" > "$dest/.aar-$scope.list"
  log "AAR classes ($scope, $(echo "$list" | grep -c .) AARs) -> ${dest#$BASE/}"
}
explode main
explode test
merge_classes main "$T/classes"
merge_classes test "$T/test-classes"

# 3. resources ---------------------------------------------------------------------
mkdir -p "$OUT" "$GEN"
# Merged manifest: the app's, plus the <activity> entries of test AARs
# (ui-test-manifest declares androidx.activity.ComponentActivity for createComposeRule()).
# aapt packages this one: Robolectric reads the activities from resources.ap_.
acts=$(for m in "$AAR"/test/x/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  awk '/<activity/ {on=1; intag=1}
       on {print}
       on && intag && />/ {intag=0; if ($0 ~ /\/>[[:space:]]*$/) {on=0; next}}
       on && /<\/activity>/ {on=0}' "$m"
done | sed -E 's/[[:space:]]tools:[A-Za-z]+="[^"]*"//g')
awk -v acts="$acts" '/<\/application>/{print acts} {print}' "$MANIFEST" > "$OUT/AndroidManifest.xml"
res_args=(); pkgs=()
[ -d "$RES" ] && res_args+=(-S "$RES")
for d in "$AAR"/main/x/*/ "$AAR"/test/x/*/; do
  [ -d "$d" ] || continue
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then res_args+=(-S "${d}res"); fi
  # libraries with resource symbols get an R class of their own (androidx.core.R, ...)
  if [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
log "aapt: R for $(find "$GEN" -name R.java | wc -l) packages, ${OUT#$BASE/}/resources.ap_"

# 4. Robolectric -------------------------------------------------------------------
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$pkg
EOF
log "Robolectric config -> target/test-classes/com/android/tools/test_config.properties"
