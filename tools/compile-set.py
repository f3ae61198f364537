#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles as it stands, and prints the exclusion list for the rest.

Kotlin first: kotlinc over every .kt file (with every .java file as a source it reads), dropping the .kt files with errors
until a round drops none. Then javac over every .java file against those Kotlin classes; the files without errors join
the set. Then the set is compiled as a whole (kotlinc, then javac), every file with an error dropped, until a round drops
nothing. Prints the files left out, one per line, for compile-exclusions.txt; progress goes to stderr.
Usage: python3 tools/compile-set.py CLASSPATH_FILE WORK_DIR > compile-exclusions.txt
(CLASSPATH_FILE: the cp.txt that tools/full-compile.sh writes. CS_START=FILE starts the rounds from the files it lists,
e.g. those compiled last time plus those changed since, skipping the search.)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = 'src/main/java'
HEAP = os.environ.get('FC_HEAP', '6g')

def main(cp_file, work):
    os.chdir(ROOT)
    everything = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC)
                        for f in fs if f.endswith(('.java', '.kt')))
    os.makedirs(work, exist_ok=True)
    cp = ':'.join(p for p in open(cp_file).read().strip().split(':') if p.endswith('.jar'))
    m2 = os.path.expanduser('~/.m2/repository'); kv = '2.2.21'; k = f'{m2}/org/jetbrains/kotlin'
    kc = ':'.join([f'{k}/kotlin-compiler-embeddable/{kv}/kotlin-compiler-embeddable-{kv}.jar', f'{k}/kotlin-stdlib/{kv}/kotlin-stdlib-{kv}.jar',
                   f'{k}/kotlin-script-runtime/{kv}/kotlin-script-runtime-{kv}.jar', f'{k}/kotlin-reflect/{kv}/kotlin-reflect-{kv}.jar',
                   f'{k}/kotlin-daemon-embeddable/{kv}/kotlin-daemon-embeddable-{kv}.jar',
                   f'{m2}/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
                   f'{m2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
                   f'{m2}/org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar'])
    extra = [d for d in ('app/target/generated-sources/r', 'stubs/src/main/java') if os.path.isdir(d)]
    extra_java = [os.path.join(d, f) for e in extra for d, _, fs in os.walk(e) for f in fs if f.endswith('.java')]
    extra_kt = [os.path.join(d, f) for e in extra for d, _, fs in os.walk(e) for f in fs if f.endswith('.kt')]
    kout, jout = os.path.join(work, 'kotlin-classes'), os.path.join(work, 'java-classes')
    rel = lambda errs: {os.path.relpath(os.path.abspath(e), os.path.abspath(SRC)) for e in errs}

    def kotlin(kt, java):
        subprocess.run(['rm', '-rf', kout])
        if not kt:
            return set()
        r = subprocess.run(['java', f'-Xmx{HEAP}', '-Xss16m', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                            '-no-reflect', '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-opt-in=androidx.compose.material3.ExperimentalMaterial3Api', '-opt-in=androidx.compose.foundation.ExperimentalFoundationApi', '-opt-in=androidx.compose.ui.ExperimentalComposeUiApi', '-opt-in=androidx.compose.animation.ExperimentalAnimationApi', '-opt-in=androidx.compose.material.ExperimentalMaterialApi', '-opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi', '-jvm-target', '17',
                            f'-Xplugin={k}/kotlin-compose-compiler-plugin-embeddable/{kv}/kotlin-compose-compiler-plugin-embeddable-{kv}.jar',
                            f'-Xplugin={k}/kotlin-parcelize-compiler/{kv}/kotlin-parcelize-compiler-{kv}.jar',
                            f'-Xplugin={k}/kotlin-serialization-compiler-plugin-embeddable/{kv}/kotlin-serialization-compiler-plugin-embeddable-{kv}.jar',
                            '-cp', cp, '-d', kout] + [SRC + '/' + f for f in kt + java] + extra_java + extra_kt,
                           capture_output=True, text=True, errors='replace')
        errs = rel(re.findall(r'^(\S+\.kt):\d+:\d+: error', r.stdout + r.stderr, re.M))
        if r.returncode and not errs:
            # a compiler crash names the file it was analysing: that file is dropped
            errs = rel(re.findall(r"((?:/[^\s:'\"]+/)?src/main/java/[^\s:'\"]+\.kt)", r.stdout + r.stderr))
            if not errs:
                sys.exit('kotlinc failed:\n' + (r.stdout + r.stderr)[-3000:])
        return errs

    def javac(java):
        subprocess.run(['rm', '-rf', jout])
        with open(os.path.join(work, 'java-files.txt'), 'w') as f:
            f.write('\n'.join([SRC + '/' + j for j in java] + extra_java))
        r = subprocess.run(['javac', f'-J-Xmx{HEAP}', '-J-Xss16m', '-proc:none', '-nowarn', '-XDsuppressNotes', '-Xmaxerrs', '10000000',
                            '-encoding', 'UTF-8', '-source', '17', '-target', '17', '-cp', cp + ':' + kout, '-d', jout,
                            '@' + os.path.join(work, 'java-files.txt')], capture_output=True, text=True, errors='replace')
        if 'An exception has occurred in the compiler' in r.stdout + r.stderr:
            sys.exit('javac crashed:\n' + (r.stdout + r.stderr)[-3000:])
        return rel(re.findall(r'^(\S+\.java):\d+: error', r.stdout + r.stderr, re.M))

    # files on which javac 17 crashes (see tools/full-compile.sh) stay out
    skip = {os.path.relpath(f, SRC) for f in os.environ.get('FC_SKIP', 'src/main/java/unnamed/ASN1Collection.java').split()}
    # the copies that stay out for good (stay-out.txt) are never candidates
    skip |= {l.strip() for l in open('stay-out.txt') if l.strip() and not l.startswith('#')}
    all_java = [f for f in everything if f.endswith('.java') and f not in skip]
    all_kt = [f for f in everything if f.endswith('.kt') and f not in skip]
    if os.environ.get('CS_START'):
        # a quicker run: start from the files that CS_START lists instead of finding them
        keep = {l.strip() for l in open(os.environ['CS_START']) if l.strip()} & set(everything) - skip
    else:
        kt = all_kt
        while True:
            bad = kotlin(kt, all_java)
            print(f'kotlin alone: {len(kt)} files, {len(bad)} with errors', file=sys.stderr)
            if not bad:
                break
            kt = [f for f in kt if f not in bad]
        bad = javac(all_java)
        keep = set(kt) | {f for f in all_java if f not in bad}
    rnd = 0
    while True:
        rnd += 1
        files = sorted(keep)
        java = [f for f in files if f.endswith('.java')]
        errs = kotlin([f for f in files if f.endswith('.kt')], java)
        if not errs:
            errs = javac(java)
        dropped = keep & errs
        print(f'round {rnd}: {len(keep)} files, {len(dropped)} dropped', file=sys.stderr)
        if not errs:
            break
        if not dropped:
            sys.exit('errors outside src/main/java (stubs/ or R): ' + ', '.join(sorted(errs)[:10]))
        keep -= dropped
    for f in everything:
        if f not in keep:
            print(f)

if __name__ == '__main__':
    main(*sys.argv[1:3])
