#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. unzips the AARs that Maven copied to $T/aar/{main,test} into $T/aars/<name>/ and their
#     classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes), by way
#     of $T/lib-classes, so that the class folders start anew each build;
#  2. mends what aapt v1 rejects in the AARs' res;
#  3. runs aapt: R for the app and every library that reads its own R, and the resource apk;
#  4. compiles the generated R with javac on its own (only when it changed);
#  5. copies src/main/java less build/excluded-sources.txt to $T/app-src, the sources that build;
#  6. writes the test config Robolectric reads.
set -euo pipefail
T="$1"          # the build directory
EXCLUDED="${2:-build/excluded-sources.txt}" # the list of sources not yet in the build

BASE="$(cd "$(dirname "$0")/.." && pwd)"
cd "$BASE"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs, unzipped again whenever pom.xml changed
if [ ! -f "$T/aars/.stamp" ] || [ pom.xml -nt "$T/aars/.stamp" ] || [ ! -d "$T/lib-classes" ]; then
  rm -rf "$T/aars"
  rm -rf "$T/lib-classes" "$T/lib-test-classes"
  mkdir -p "$T/aars" "$T/lib-classes" "$T/lib-test-classes"
  for scope in main test; do
    dest="$T/lib-classes"; [ $scope = test ] && dest="$T/lib-test-classes"
    for aar in "$T"/aar/$scope/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar)
      dir="$T/aars/$scope/$name"
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
      done
      if [ -d "$dir/res" ]; then
        # res folders for API levels above 29 mean nothing to aapt against an API 29 framework
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
        # 2. what aapt v1 rejects
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # android:lStar is API 31: the API 29 framework lacks it (see the R mend below)
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"\/>/d' {} +
        find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      fi
    done
  done
  touch "$T/aars/.stamp"
fi

# 3. aapt: the app's res first (the first -S wins), then each library's
PACKAGES=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.swiperefreshlayout:androidx.transition:androidx.viewpager2:com.google.android.material:com.airbnb.lottie:com.bumptech.glide:com.gyf.immersionbar:com.youth.banner:me.grantland.widget
args=(-S src/main/res)
for res in "$T"/aars/main/*/res; do [ -d "$res" ] && args+=(-S "$res"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$T/r-new" && mkdir -p "$T/r-new"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  -J "$T/r-new" -F "$T/resources.ap_" --extra-packages "$PACKAGES"

# core reads ColorStateListItem_android_lStar: give it the index of the styleable's own lStar
find "$T/r-new" -name R.java -exec sed -i -E \
  's#^(\s*public static (final )?int ColorStateListItem_)lStar(\s*=\s*[0-9]+;)#&\n\1android_lStar\3#' {} +

# 4. R compiled alone, once per change
sum=$(find "$T/r-new" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -c1-32)
if [ ! -f "$T/r-classes/.sum" ] || [ "$(cat "$T/r-classes/.sum")" != "$sum" ]; then
  rm -rf "$T/r-classes" && mkdir -p "$T/r-classes"
  javac -nowarn --release 8 -encoding UTF-8 -d "$T/r-classes" $(find "$T/r-new" -name R.java)
  echo "$sum" > "$T/r-classes/.sum"
fi
# the class folders start anew each build, so no class of a source left out lingers there
rm -rf "$T/classes" "$T/test-classes" && mkdir -p "$T/classes" "$T/test-classes"
cp -r "$T/lib-classes/." "$T/r-classes/." "$T/classes/"
cp -r "$T/lib-test-classes/." "$T/test-classes/"
rm -f "$T/classes/.sum"

# 5. the sources that build
rm -rf "$T/app-src" && mkdir -p "$T/app-src"
( cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort ) > "$T/all-sources.txt"
grep -v '^\s*#' "$EXCLUDED" | sed '/^\s*$/d' | sort > "$T/excluded.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded.txt" > "$T/included.txt"
( cd src/main/java && tar cf - -T "$T/included.txt" ) | ( cd "$T/app-src" && tar xf - )

# 6. Robolectric's test config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.syvazo.taichi
CFG
echo "prepare: $(wc -l < "$T/included.txt") of $(wc -l < "$T/all-sources.txt") first-commit sources in the build"
