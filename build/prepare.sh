#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (classes onto the class paths, res into one
# folder each with the fix-ups that Debian's aapt 10 needs) and links all resources with aapt into
# target/resources.ap_ and the R classes of every R package (build/r-packages.txt and each linked
# library's own package). Runs again only when an input is newer than its output.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "aapt and android-framework-res are needed (apt-get install aapt android-framework-res)" >&2; exit 1; }

# Libraries (by manifest package) whose res stay out: the old support library clashes with material,
# and the old data binding, lifecycle and the support-based ucrop read no resources of their own.
res_left_out='^(android\.support|android\.arch|com\.android\.databinding|com\.yalantis|rx\.android|com\.trello)'

unpack() {   # unpack <aars dir> <classes dir> <link res?>
  local aar name dir
  for aar in "$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$(dirname "$aar")")
    dir=$target/aar/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
        # Kotlin finds extension functions (lifecycleScope, core-ktx) through the module files.
        [ -f "$jar" ] && unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
      done
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ "$3" = yes ] && [ -d "$dir/res" ] && ! [[ $package =~ $res_left_out ]]; then
        rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v[4-9][0-9]*
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
        touch "$dir/.link"
      fi
      touch "$dir/.done"
    fi
  done
}
mkdir -p "$target/classes" "$target/test-classes"
unpack "$target/aars/main" "$target/classes" yes
unpack "$target/aars/test" "$target/test-classes" no
# The RxJava shim that rxlifecycle needs (stubs/rx-shim says why).
javac -nowarn -d "$target/classes" stubs/rx-shim/rx/*.java

# Link the resources: the project's own first, then each library's.
gen=$target/generated-sources/r
stamp=$target/resources.ap_
inputs=(src/main/AndroidManifest.xml src/indiegame/AndroidManifest.xml src/main/res build/r-packages.txt build/prepare.sh)
if [ -f "$stamp" ] && [ -f "$target/indiegame/resources.ap_" ] && [ -z "$(find "${inputs[@]}" "$target/aar" -maxdepth 1 -newer "$stamp" -print -quit)" ] \
   && [ -z "$(find src/main/res src/main/assets -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
args=() packages=$(grep -v '^#' build/r-packages.txt | tr '\n' ':')
for link in "$target"/aar/*/.link; do
  [ -e "$link" ] || continue
  dir=$(dirname "$link")
  args+=(-S "$dir/res")
  packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework -A src/main/assets \
  -S src/main/res "${args[@]}" --extra-packages "${packages%:}" -J "$gen" -F "$stamp"
# The second app (src/indiegame/AndroidManifest.xml, package com.lanlalin.indiegame.bedwar): the same
# resources linked again under its manifest, so that its resource table bears its package name. The
# same inputs in the same order give the same ids, which the R classes above hold; the check keeps it so.
second=$target/indiegame
rm -rf "$second" && mkdir -p "$second/r"
aapt package -f -m --auto-add-overlay -M src/indiegame/AndroidManifest.xml -I $framework -A src/main/assets \
  -S src/main/res "${args[@]}" -J "$second/r" -F "$second/resources.ap_"
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
ids() { grep -E 'public static final int|^\s*0x' "$1"; }
if ! cmp -s <(ids "$gen/${main//.//}/R.java") <(ids "$second/r/com/lanlalin/indiegame/bedwar/R.java"); then
  echo "the second app's resources got other ids than the host's" >&2; exit 1
fi
rm -rf "$second/r"
# aapt writes every id into each package's R. Keep the main package's (without its comments, its
# nested classes open) and let each other package's nested classes extend those, so javac reads the
# ids once; R classes that the first commit holds itself stay its own.
python3 - "$gen" "$main" src/main/java <<'PY'
import os, re, sys
gen, main, src = sys.argv[1:]
main_file = os.path.join(gen, *main.split('.'), 'R.java')
text = re.sub(r'/\*.*?\*/', '', open(main_file).read(), flags=re.S)
text = re.sub(r'\n\s*\n', '\n', text).replace('public static final class', 'public static class')
open(main_file, 'w').write(text)
nested = re.findall(r'public static class (\w+)', text)
for root, _, files in os.walk(gen):
    if 'R.java' not in files or os.path.join(root, 'R.java') == main_file:
        continue
    rel = os.path.relpath(root, gen)
    if os.path.exists(os.path.join(src, rel, 'R.java')):
        os.remove(os.path.join(root, 'R.java'))
        continue
    body = ''.join(f'    public static final class {n} extends {main}.R.{n} {{}}\n' for n in nested)
    open(os.path.join(root, 'R.java'), 'w').write(
        f'package {rel.replace(os.sep, ".")};\n\npublic final class R {{\n{body}}}\n')
PY
