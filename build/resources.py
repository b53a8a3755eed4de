#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt, as the Android build would.

Usage: resources.py <app basedir> <android-libs target> <android-all 14 jar>
1. Copies the res/ of every library AAR (unpacked by android-libs) into target/res-libs, rewritten into the older
   forms that aapt reads (macros inlined, <id/> as <item type="id"/>, no format on android: attrs of a
   declare-styleable, @+id in layouts, percent dimens as fractions).
2. Merges the app's manifest with the AARs' manifests into target/AndroidManifest.xml, as Android's manifest merger
   does (their providers, services, receivers, activities and meta-data, ${applicationId} filled in), and writes the
   build id that the Crashlytics Gradle plugin adds to an app's resources (target/generated-res). Links src/main/res
   with the libraries' res and that build id, and the assets of the app and the AARs, under the merged manifest:
   R.java for com.valmerix and for each library package, and target/resources.ap_.
3. Writes com.valmerix's other names of parts of R (ViewIds is R.id, LayoutIds R.layout ...), with R's values.
4. Compiles all of it into target/classes, with com/android/tools/test_config.properties for Robolectric (which
   names the apk and the merged manifest).
"""
import copy, glob, os, re, shutil, subprocess, sys, uuid
import xml.etree.ElementTree as ET

base, libs, android_all = sys.argv[1:4]
target = os.path.join(base, "target")
res_libs = os.path.join(target, "res-libs")
gen = os.path.join(target, "generated-r")
gen_res = os.path.join(target, "generated-res")
classes = os.path.join(target, "classes")
for d in (res_libs, gen, gen_res):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)

# Other names of parts of R that the code uses, each with the part it stands for.
ALIASES = {"ViewIds": "id", "Ids": "id", "LayoutIds": "layout", "Layouts": "layout", "LayoutRes": "layout",
           "StringRes": "string", "ColorRes": "color", "DrawableRes": "drawable", "DrawableIds": "drawable",
           "ImageRes": "drawable", "StyleRes": "style", "ArrayRes": "array", "FontRes": "font", "RawRes": "raw",
           "MenuRes": "menu", "AnimIds": "anim"}


def normalise(text, macros, layout):
    text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>\s*", "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">\s*([\d.]+%)\s*</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"(<declare-styleable.*?</declare-styleable>)",
                  lambda m: re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                                   lambda a: re.sub(r"\s+format=\"[^\"]*\"", "", a.group(0)), m.group(1)),
                  text, flags=re.S)
    if layout:
        text = text.replace("\"@id/", "\"@+id/")
    return text


ANDROID = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
ET.register_namespace("android", ANDROID[1:-1])


def merge(into, lib, package):
    """Adds lib's elements to into's: one of the same tag and android:name gets the attributes and children it lacks."""
    for child in lib:
        if child.tag == "uses-sdk" or not isinstance(child.tag, str):
            continue
        child = copy.deepcopy(child)
        for element in child.iter():
            for key in [k for k in element.attrib if k.startswith(TOOLS)]:
                del element.attrib[key]
            for key, value in element.attrib.items():
                element.set(key, value.replace("${applicationId}", "com.valmerix"))
        name = child.get(ANDROID + "name")
        if name and name.startswith("."):
            child.set(ANDROID + "name", package + name)
            name = package + name
        same = [e for e in into if e.tag == child.tag
                and (child.tag == "application" or e.get(ANDROID + "name") == name)]
        if name is None and child.tag != "application":
            same = [e for e in same if ET.tostring(e) == ET.tostring(child)] or [None]
            if same[0] is None:
                into.append(child)
            continue
        if not same:
            into.append(child)
            continue
        for key, value in child.attrib.items():
            same[0].attrib.setdefault(key, value)
        merge(same[0], child, package)


app_manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
merged = ET.parse(app_manifest)
packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(libs, "aar", "*"))):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if os.path.exists(manifest):
        package = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)
        if package not in packages:
            packages.append(package)
        merge(merged.getroot(), ET.parse(manifest).getroot(), package)
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    macros = {}
    for values in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", open(values, encoding="utf-8").read()):
            macros[name] = value.strip()
    out = os.path.join(res_libs, os.path.basename(aar))
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path))
        dest = os.path.join(out, folder, os.path.basename(path))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if path.endswith(".xml"):
            text = open(path, encoding="utf-8").read()
            open(dest, "w", encoding="utf-8").write(normalise(text, macros, folder.startswith("layout")))
        else:
            shutil.copyfile(path, dest)
    res_dirs.append(out)

manifest = os.path.join(target, "AndroidManifest.xml")
merged.write(manifest, encoding="utf-8", xml_declaration=True)
os.makedirs(os.path.join(gen_res, "values"))
with open(os.path.join(gen_res, "values", "crashlytics.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <string name="com.google.firebase.crashlytics'
            '.mapping_file_id" translatable="false">%s</string>\n</resources>\n' % uuid.uuid4().hex)

apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", android_all,
       "-J", gen, "-F", apk, "--extra-packages", ":".join(p for p in packages if p != "com.valmerix")]
app_res = os.path.join(base, "src", "main", "res")
if os.path.isdir(app_res):
    cmd += ["-S", app_res]
cmd += ["-S", gen_res]
app_assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(app_assets):
    cmd += ["-A", app_assets]
for lib_assets in sorted(glob.glob(os.path.join(libs, "aar", "*", "assets"))):
    if os.listdir(lib_assets):
        cmd += ["-A", lib_assets]
for d in res_dirs:
    cmd += ["-S", d]
linked = subprocess.run(cmd, capture_output=True, text=True)
if linked.returncode != 0:
    sys.exit(linked.stdout + linked.stderr)

r_java = open(os.path.join(gen, "com", "valmerix", "R.java"), encoding="utf-8").read()
for alias, part in ALIASES.items():
    body = re.search(r"public static final class " + part + r" \{(.*?)\n    \}", r_java, re.S)
    fields = body.group(1) if body else ""
    with open(os.path.join(gen, "com", "valmerix", alias + ".java"), "w", encoding="utf-8") as f:
        f.write("/* Generated by build/resources.py from R.%s. */\npackage com.valmerix;\n\n"
                "public final class %s {%s\n}\n" % (part, alias, fields.replace("\n    ", "\n")))

sources = glob.glob(os.path.join(gen, "**", "*.java"), recursive=True)
listing = os.path.join(target, "generated-r.txt")
open(listing, "w").write("\n".join(sources))
subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes, "@" + listing], check=True)

tools = os.path.join(classes, "com", "android", "tools")
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.valmerix\n"
            % (os.path.abspath(apk), os.path.abspath(manifest)))
