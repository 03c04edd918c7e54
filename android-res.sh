#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied the AARs to target/aars (main) and target/test-aars (test only). It
#  0. copies src/main/java to target/src-in, less the files named as arguments (the pom's
#     bring-in list of files that don't compile yet); javac and kotlinc compile that copy;
#  1. unzips each AAR and puts its classes.jar (and libs/*.jar) into target/classes
#     or target/test-classes, where kotlinc, javac and surefire all see them;
#  2. runs aapt (v1) over src/main/res + every AAR's res/: R.java for the app and the
#     compiled resources (resources.arsc, binary XML, manifest) in target/resources.ap_;
#  3. writes an R class for each library package: the symbols of its R.txt, with the
#     app's final values (as the Android Gradle plugin does).
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ] || ! command -v unzip >/dev/null; then
  echo "android-res.sh needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi

rm -rf $T/src-in && mkdir -p $T && cp -r src/main/java $T/src-in
for excluded in "$@"; do rm "$T/src-in/$excluded"; done

shopt -s nullglob
res=()
declare -A rtxt   # library package -> its R.txt file(s)
for kind in aars test-aars; do
  out=$T/classes; [ $kind = test-aars ] && out=$T/test-classes
  mkdir -p $out
  for aar in $T/$kind/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $out; done
    [ $kind = aars ] || continue
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
      rtxt[$pkg]+=" $d/R.txt"
    fi
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
    # aapt v1 syntax: no format on a framework attr (constraintlayout 2.x: android:translationZ),
    # <item type="id"> instead of aapt2's <id> (lifecycle 2.3, savedstate 1.1)
    for v in "$d"/res/values*/*.xml; do
      sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' "$v"; done
    # aapt v1 can't see an id that a layout uses before its @+id: declare all of R.txt's ids
    mkdir -p "$d/res/values"
    { echo '<resources>'; [ -f "$d/R.txt" ] && awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$d/R.txt"
      echo '</resources>'; } > "$d/res/values/ids-from-r-txt.xml"
    res+=(-S "$d/res")
  done
done

# src/main/res first: on a clash the first -S wins
rm -rf $GEN && mkdir -p $GEN
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $FRAMEWORK \
  -J $GEN --output-text-symbols $T -F $T/resources.ap_

for pkg in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  cat ${rtxt[$pkg]} | awk -v pkg="$pkg" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' - $T/R.txt > "$GEN/${pkg//.//}/R.java"
done
