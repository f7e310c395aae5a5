#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml): unpacks the AAR dependencies that
maven-dependency-plugin copied to target/aars, puts their classes on the class path, makes the
resources package and the R classes with Debian's aapt (the app's R and one per library)."""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
UNPACKED = os.path.join(TARGET, "aar-unpacked")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("monitor-", "espresso-idling-resource-")


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    if not os.path.exists(os.path.join(out, ".done")):
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        classes = os.path.join(TARGET, "test-classes" if name.startswith(TEST_ONLY) else "classes")
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                zipfile.ZipFile(jar).extractall(classes)
        fix_res(os.path.join(out, "res"))
        open(os.path.join(out, ".done"), "w").close()
    return out


def fix_res(res):
    """Three edits that let aapt 1 read resources written for aapt 2."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if folder.startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        elif folder.startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def parse_r(path):
    """Maps (type, name) to the declaration line(s) of the app's R.java."""
    entries, kind = {}, None
    lines = open(path, encoding="utf-8").read().split("\n")
    i = 0
    while i < len(lines):
        line = lines[i]
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int(\[\])? (\w+)", line)
        if m and kind:
            decl = [line]
            while not decl[-1].rstrip().endswith(";"):
                i += 1
                decl.append(lines[i])
            entries[(kind, m.group(2))] = "\n".join(decl)
        i += 1
    return entries


def main():
    os.makedirs(UNPACKED, exist_ok=True)
    libs = [unpack(a) for a in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))]
    res_dirs = [os.path.join(BASE, "src", "main", "res")]
    res_dirs += [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M",
           os.path.join(BASE, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK, "-J", GEN,
           "-F", os.path.join(TARGET, "resources.ap_")]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    app = parse_r(os.path.join(GEN, "com", "pritania", "R.java"))
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        by_kind = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in app:
                by_kind.setdefault(parts[1], []).append(app[(parts[1], parts[2])])
        out = os.path.join(GEN, *package.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for kind, decls in by_kind.items():
                f.write("    public static final class %s {\n%s\n    }\n" % (kind, "\n".join(decls)))
            f.write("}\n")


main()
