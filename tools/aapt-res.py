#!/usr/bin/env python3
"""Library resources for Debian's aapt (v1, API-29 framework-res), and the libraries' R classes.

Usage: aapt-res.py prepare AAR_DIR OUT_DIR
  Rewrites the res/ folder of each unpacked AAR into OUT_DIR/<groupId>/<artifactId>/ and lists them, in link order,
  in OUT_DIR/packages.txt ("<res folder>" per line); lists each AAR's package and R.txt in OUT_DIR/r-packages.txt.
  Does nothing when the AARs and this script are unchanged.
Usage: aapt-res.py r APP_R_TXT OUT_DIR R_PACKAGES...
  Writes <package>/R.java under OUT_DIR for each "<package> <R.txt>" line of the R_PACKAGES files: the names
  that R.txt lists, with the values aapt gave them in APP_R_TXT (as the Android Gradle plugin does).
The rewrites (none changes what a resource does):
- `@macro/x` references take the macro's value; `<macro>` elements are dropped;
- framework attributes that API-29 framework-res lacks (android:lStar) are dropped where they are named;
- `<id name="x"/>` is written `<item type="id" name="x"/>`; `<dimen>30%</dimen>` as a fraction item;
- `@id/x` in layout, xml, menu ... files is written `@+id/x` (aapt 1 wants each id declared);
- an `<attr>` repeated in one declare-styleable is kept once; `android:` attrs there lose their format;
- folders qualified -v30 and above are left out.
"""
import os, re, sys, shutil, hashlib

FRAMEWORK_MISSING = ('lStar',)  # named by the libraries, absent from API-29 framework-res


def sources():
    """(groupId, artifactId, res folder, package) of each AAR with resources, the design and widget libraries first."""
    found = []
    for g in sorted(os.listdir(aar_dir)):
        for a in sorted(os.listdir(os.path.join(aar_dir, g))):
            d = os.path.join(aar_dir, g, a)
            res, manifest = os.path.join(d, 'res'), os.path.join(d, 'AndroidManifest.xml')
            if not os.path.isfile(manifest) or not os.path.isdir(res):
                continue
            if not any(files for _, _, files in os.walk(res)):
                continue
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            found.append((g, a, res, m.group(1)))
    first = ('com.google.android.material', 'androidx.appcompat', 'androidx.preference', 'androidx.media3')
    found.sort(key=lambda s: next((i for i, p in enumerate(first) if s[0] == p), len(first)))
    return found


def stamp(srcs):
    h = hashlib.sha1(open(__file__, 'rb').read())
    for g in sorted(os.listdir(aar_dir)):
        for a in sorted(os.listdir(os.path.join(aar_dir, g))):
            for f in ('R.txt', 'AndroidManifest.xml'):
                p = os.path.join(aar_dir, g, a, f)
                if os.path.isfile(p):
                    h.update(('%s %d %d\n' % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    for _, _, res, pkg in srcs:
        for dp, dn, fn in os.walk(res):
            dn.sort()
            for f in sorted(fn):
                p = os.path.join(dp, f)
                h.update(('%s %d %d\n' % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    return h.hexdigest()


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


MISSING = '|'.join(FRAMEWORK_MISSING)


def rewrite_values(text, macros):
    text = re.sub(r'\s*<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-0-9.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr\s+name="android:(%s)"[^>]*/>' % MISSING, '', text)
    text = re.sub(r'\s*<item\s+name="android:(%s)"[^>]*>[^<]*</item>' % MISSING, '', text)

    def styleable(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>)', m.group(2), flags=re.S):
            n = re.match(r'<attr\b[^>]*\bname="([^"]+)"', part)
            if n:
                if n.group(1) in seen:
                    out[-1] = out[-1].rstrip(' \t')  # drop the repeat and its indent
                    continue
                seen.add(n.group(1))
                if n.group(1).startswith('android:'):
                    part = re.sub(r'\s+format="[^"]*"', '', part)
            out.append(part)
        return m.group(1) + ''.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def rewrite_file(text, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:(%s)="[^"]*"' % MISSING, '', text)
    return re.sub(r'"@id/', '"@+id/', text)


def prepare():
    srcs = sources()
    s = stamp(srcs)
    stamp_file = os.path.join(out_dir, '.stamp')
    if os.path.isfile(stamp_file) and open(stamp_file).read() == s:
        return
    if os.path.isdir(out_dir):
        shutil.rmtree(out_dir)
    macros = {}
    for _, _, res, _ in srcs:
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    t = open(os.path.join(res, folder, f), encoding='utf-8').read()
                    macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*</macro>', t, flags=re.S))
    for k in macros:  # a macro may name another one
        while macros[k].startswith('@macro/'):
            macros[k] = macros[macros[k][7:]]
    lines, rlines = [], []
    for g, a, res, pkg in srcs:
        dest = os.path.join(out_dir, g, a)
        for folder in sorted(os.listdir(res)):
            if too_new(folder):
                continue
            os.makedirs(os.path.join(dest, folder))
            for f in os.listdir(os.path.join(res, folder)):
                src, dst = os.path.join(res, folder, f), os.path.join(dest, folder, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                t = open(src, encoding='utf-8').read()
                t = rewrite_values(t, macros) if folder.startswith('values') else rewrite_file(t, macros)
                open(dst, 'w', encoding='utf-8').write(t)
        lines.append(dest + '\n')
    for g in sorted(os.listdir(aar_dir)):
        for a in sorted(os.listdir(os.path.join(aar_dir, g))):
            d = os.path.join(aar_dir, g, a)
            rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
            if os.path.isfile(manifest) and os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
                pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
                rlines.append('%s %s\n' % (pkg, rtxt))
    open(os.path.join(out_dir, 'packages.txt'), 'w').write(''.join(lines))
    open(os.path.join(out_dir, 'r-packages.txt'), 'w').write(''.join(rlines))
    open(stamp_file, 'w').write(s)


FRAMEWORK_ATTR_IDS = {'lStar': 0x01010647}  # android.R.attr ids of FRAMEWORK_MISSING, from API 31


def r_classes(app_rtxt, gen_dir, lists):
    values, arrays, children = {}, {}, {}
    for line in open(app_rtxt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        if kind == 'int[]':
            arrays[name] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
        elif typ == 'styleable':
            children[name] = int(value)
        else:
            values[(typ, name)] = value
    missing = []
    for lst in lists:
        for line in open(lst):
            pkg, rtxt = line.split()
            classes = {}
            own = [l.rstrip('\n').split(' ', 3) for l in open(rtxt) if l.strip() and not l.startswith('#')]
            parents = sorted((name for kind, typ, name, _ in own if kind == 'int[]'), key=len, reverse=True)
            kids = {}  # styleable -> its attrs; a child belongs to the longest styleable name it starts with
            for kind, typ, name, _ in own:
                if typ == 'styleable' and kind == 'int':
                    parent = next((p for p in parents if name.startswith(p + '_')), None)
                    if parent:
                        kids.setdefault(parent, []).append(name[len(parent) + 1:])
            for kind, typ, name, _ in own:
                if typ != 'styleable':
                    if (typ, name) in values:
                        classes.setdefault(typ, []).append('int %s = %s' % (name, values[(typ, name)]))
                    else:
                        missing.append('%s R.%s.%s' % (pkg, typ, name))
                elif kind == 'int[]':
                    # the styleable's attrs in id order, as aapt sorts them; a framework attr that API-29
                    # framework-res lacks takes its place by its known id
                    ids = {}
                    for k in kids.get(name, []):
                        full = name + '_' + k
                        if full in children and name in arrays:
                            ids[k] = arrays[name][children[full]]
                        elif k.startswith('android_') and k[8:] in FRAMEWORK_ATTR_IDS:
                            ids[k] = FRAMEWORK_ATTR_IDS[k[8:]]
                        else:
                            missing.append('%s R.styleable.%s' % (pkg, full))
                    order = sorted(ids, key=ids.get)
                    classes.setdefault('styleable', []).append(
                        'int[] %s = { %s }' % (name, ', '.join('0x%08x' % ids[k] for k in order)))
                    for i, k in enumerate(order):
                        classes['styleable'].append('int %s_%s = %d' % (name, k, i))
            out = os.path.join(gen_dir, *pkg.split('.'))
            os.makedirs(out, exist_ok=True)
            body = ''.join('  public static final class %s {\n%s  }\n' % (
                typ, ''.join('    public static final %s;\n' % f for f in fields)) for typ, fields in sorted(classes.items()))
            open(os.path.join(out, 'R.java'), 'w').write(
                '/* Generated by tools/aapt-res.py from %s */\npackage %s;\n\npublic final class R {\n%s}\n' % (
                    os.path.basename(os.path.dirname(rtxt)) + '/R.txt', pkg, body))
    # names from the libraries' own dependencies' R.txt or -v30+ folders; their classes name none of them
    open(os.path.join(os.path.dirname(app_rtxt), 'not-linked.txt'), 'w').write(''.join(m + '\n' for m in sorted(set(missing))))


if sys.argv[1] == 'prepare':
    aar_dir, out_dir = sys.argv[2], sys.argv[3]
    prepare()
else:
    r_classes(sys.argv[2], sys.argv[3], sys.argv[4:])
