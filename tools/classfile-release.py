#!/usr/bin/env python3
"""Marks the class files of the given jars as Java 17 (class file version 61) where a newer javac marked them higher.

flexible-adapter 5.1.0, the only version the registry serves, was compiled for Java 21 (version 65) though it uses
no newer Java API; javac 17 and the Java 17 test JVM refuse to read such class files.
Rewrites each jar in place, only the two version bytes of such classes; a jar with none is left untouched.
Usage: python3 tools/classfile-release.py JAR ...
"""
import os, sys, zipfile

for jar in sys.argv[1:]:
    with zipfile.ZipFile(jar) as z:
        entries = [(i, z.read(i)) for i in z.infolist()]
    if not any(i.filename.endswith('.class') and d[:4] == b'\xca\xfe\xba\xbe' and int.from_bytes(d[6:8], 'big') > 61
               for i, d in entries):
        continue
    with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for info, data in entries:
            if info.filename.endswith('.class') and data[:4] == b'\xca\xfe\xba\xbe' and int.from_bytes(data[6:8], 'big') > 61:
                data = data[:6] + (61).to_bytes(2, 'big') + data[8:]
            out.writestr(info, data)
    os.replace(jar + '.tmp', jar)
