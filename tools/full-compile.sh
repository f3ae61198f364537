#!/usr/bin/env bash
# Compiles every file of src/main/java (the exclusion list ignored) with stubs/src/main/java and R, and lists
# every error by file, for planning. Run `mvn -B test-compile` once before (it unpacks the libraries and writes R).
# Usage: tools/full-compile.sh [OUT_DIR] [SOURCE ...]   (SOURCE: files or folders; default src/main/java)
# Writes OUT_DIR/kotlin.txt, OUT_DIR/java.txt and OUT_DIR/by-file.txt (errors per file, most first).
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
out=$(realpath -m "${1:-target/full-compile}"); shift || true
sources=("$@"); [ ${#sources[@]} -gt 0 ] || sources=(src/main/java)
sources+=(app/target/generated-sources/r); [ -d stubs/src/main/java ] && sources+=(stubs/src/main/java)
mkdir -p "$out"; rm -rf "$out/kotlin-classes" "$out/java-classes"
[ -s "$out/cp.txt" ] || mvn -q -B -pl libs,app dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" >/dev/null
cp=$(tr ':' '\n' < "$out/cp.txt" | grep '\.jar$' | paste -sd:)
m2=${M2_REPO:-$HOME/.m2/repository}; kv=2.2.21; k=$m2/org/jetbrains/kotlin
kc=$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/$kv/kotlin-reflect-$kv.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$m2/org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar
# the copies that stay out for good (stay-out.txt) are left out of both runs
find "${sources[@]}" \( -name '*.kt' -o -name '*.java' \) | grep -vxF -f <(grep -v '^#' stay-out.txt | sed 's#^#src/main/java/#') > "$out/all-files.txt"
java -Xmx${FC_HEAP:-6g} -Xss16m -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -Xnullability-annotations=@android.annotation:warn -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -opt-in=androidx.compose.ui.ExperimentalComposeUiApi -opt-in=androidx.compose.animation.ExperimentalAnimationApi -opt-in=androidx.compose.material.ExperimentalMaterialApi -opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi -jvm-target 17 \
  -Xplugin=$k/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar \
  -Xplugin=$k/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar \
  -Xplugin=$k/kotlin-serialization-compiler-plugin-embeddable/$kv/kotlin-serialization-compiler-plugin-embeddable-$kv.jar \
  -cp "$cp" -d "$out/kotlin-classes" @"$out/all-files.txt" > "$out/kotlin.txt" 2>&1
# javac 17 crashes (AssertionError in Attr.visitYield) on a switch-yield whose method's return type is missing, and then
# checks no further file: FC_SKIP names such files (space-separated), left out of the javac run.
skip=${FC_SKIP-src/main/java/unnamed/ASN1Collection.java}
grep '\.java$' "$out/all-files.txt" | grep -vxF -e "${skip// /$'\n'}" > "$out/java-files.txt"
javac -J-Xmx${FC_HEAP:-6g} -J-Xss16m -proc:none -nowarn -XDsuppressNotes -Xmaxerrs 10000000 -encoding UTF-8 -source 17 -target 17 \
  -cp "$cp:$out/kotlin-classes" -d "$out/java-classes" @"$out/java-files.txt" > "$out/java.txt" 2>&1
{ grep -aoE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' "$out/kotlin.txt" | cut -d: -f1
  grep -aoE '^[^ :]+\.java:[0-9]+: error' "$out/java.txt" | cut -d: -f1; } \
  | sed "s#^$root/##" | sort | uniq -c | sort -rn > "$out/by-file.txt"
grep -aq 'An exception has occurred in the compiler' "$out/java.txt" && echo "javac crashed: its list stops early (see FC_SKIP)"
echo "kotlin errors: $(grep -acE '\.kt:[0-9]+:[0-9]+: error' "$out/kotlin.txt")  java errors: $(grep -acE '\.java:[0-9]+: error' "$out/java.txt")  files with errors: $(wc -l < "$out/by-file.txt")  -> $out"
