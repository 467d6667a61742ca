#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; pom.xml runs this in generate-sources, after the AARs
# were copied to target/aar. It unpacks each AAR's classes into target/classes and compiles the resources
# with Debian's aapt into target/resources.ap_ (read by Robolectric) and the library R classes into
# target/generated-sources/r. The app's own R is the given src/main/java/.../R.java: every resource that
# the res folders define keeps its R.java id through a public.xml made here from R.java.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/public-res $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/public-res/values $T/generated-sources/r
res_args=() packages=()
for aar in $T/aar/*.aar; do
  x=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  if [ -d "$x/res" ]; then
    # aapt v1 is stricter than aapt2 on library resources: three rewrites make them pass.
    find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name="/<item type="id" name="/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$x/res")
  fi
  # A library whose R.txt lists symbols reads them through its own R class.
  if [ -s "$x/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt_run() {
  aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "$@" \
    "${res_args[@]}" -I $FW --extra-packages "$extra"
}
# First pass: which symbols the res folders define.
aapt_run -J $T/aar-x --output-text-symbols $T/aar-x
# Pin each R.java entry that is defined. attr, styleable and navigation can't be pinned with aapt v1.
python3 - <<'PY'
import re
defined = set(re.findall(r"^int (\w+) (\w+) ", open("target/aar-x/R.txt").read(), re.M))
out = ['<resources>']
kind = None
for line in open("src/main/java/com/priletec/scancode/R.java"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static int (\w+) = (\d+);", line)
    if m and kind not in ("attr", "styleable", "navigation") and (kind, m.group(1)) in defined:
        name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
        out.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2))))
        if kind == "id":  # ids that only layouts define (@+id) must be defined in values too
            out.append('<item type="id" name="%s"/>' % name)
out.append('</resources>')
open("target/public-res/values/public.xml", "w").write("\n".join(out) + "\n")
PY
aapt_run -S $T/public-res -J $T/generated-sources/r -F $T/resources.ap_
rm -f $T/generated-sources/r/com/priletec/scancode/R.java
