#!/usr/bin/env python3
"""Unpacks each AAR of android-libs/target/aar-files into target/aar/<name>/ (res/ and the manifest, for aapt),
and the classes of its classes.jar and libs/*.jar into target/classes, which becomes android-libs' jar: with each
Kotlin module file (Kotlin finds top-level declarations through them) and the service files, joined.
Classes of old AARs that name the support library get those names moved to androidx, as Jetifier does."""
import glob, io, os, struct, sys, zipfile

# the support-library classes that the AARs name, and where androidx keeps them
JETIFIER = {b"android/support/v4/widget/ScrollerCompat": b"androidx/core/widget/ScrollerCompat",
            b"android/support/v4/view/MotionEventCompat": b"androidx/core/view/MotionEventCompat",
            b"android/support/v4/view/VelocityTrackerCompat": b"androidx/core/view/VelocityTrackerCompat",
            b"android/support/v4/view/ViewCompat": b"androidx/core/view/ViewCompat",
            b"android/support/v7/widget/RecyclerView": b"androidx/recyclerview/widget/RecyclerView"}


def jetify(data):
    """Rewrites the class file's UTF-8 constants (class names and descriptors) by JETIFIER."""
    if not any(old in data for old in JETIFIER):
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER.items():
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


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
                            path = os.path.join(classes, entry)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            data = jar.read(entry)
                            with open(path, "wb") as f:
                                f.write(jetify(data) if entry.endswith(".class") else data)
