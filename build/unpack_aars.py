#!/usr/bin/env python3
"""Unpacks each AAR of android-libs/target/aar-files into target/aar/<name>/ (res/ and the manifest, for aapt),
and the classes of its classes.jar and libs/*.jar into target/classes, which becomes android-libs' jar: with each
Kotlin module file (Kotlin finds top-level declarations through them) and the service files, joined."""
import glob, io, os, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
for aar in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.startswith("META-INF/services/") and not entry.endswith("/"):
                            service = os.path.join(classes, entry)
                            os.makedirs(os.path.dirname(service), exist_ok=True)
                            with open(service, "ab") as f:
                                f.write(jar.read(entry) + b"\n")
                        elif entry.endswith(".kotlin_module") or not (entry.startswith("META-INF/") or entry.endswith("/")):
                            jar.extract(entry, classes)
