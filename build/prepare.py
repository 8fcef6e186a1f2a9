#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Unpacks the AARs that maven-dependency-plugin copied into target/aars (target/aars-test): their
   classes go into target/classes (target/test-classes), their resources into target/aar-res,
   rewritten so that Debian's aapt (v1) reads them.
2. Runs aapt over src/main/res and the AAR resources: R for the app package, for the packages
   that share its table and for every library package; target/resources.ap_ for Robolectric.
   The R classes are compiled here, once per change of the resources.
3. Copies the sources of src/main/java into target/src, less the files that
   build/excluded-sources.txt leaves out of the build.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest
   and the resources are.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
APP_PACKAGE = "com.example.alldocumentreader"
SAME_TABLE = ["com.example.filereader", "app"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29


def stamp_ok(name, digest):
    path = os.path.join(T, "stamps", name)
    return os.path.exists(path) and open(path).read() == digest


def stamp_write(name, digest):
    os.makedirs(os.path.join(T, "stamps"), exist_ok=True)
    with open(os.path.join(T, "stamps", name), "w") as f:
        f.write(digest)


def digest_of(paths):
    h = hashlib.sha1()
    for p in paths:
        for base, dirs, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            dirs.sort()
            for n in sorted(files):
                f = os.path.join(base, n)
                if os.path.exists(f):
                    st = os.stat(f)
                    h.update(("%s %d %d\n" % (f, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def unpack_jar(data, out):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith("/") or n.startswith("META-INF/versions/"):
                continue
            if n.startswith("META-INF/") and not n.endswith(".kotlin_module") and "services/" not in n:
                continue
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(z.read(n))


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
    text = MACRO.sub("", text)
    return text


def rewrite_any(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = text.replace("android:lStar", "app:lStar")
    if "app:lStar" in text and "xmlns:app=" not in text:
        text = re.sub(r"(<[A-Za-z][\w.:-]*)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
    return text


def unpack_aars(src_dir, classes_out, res_out):
    packages = []
    if not os.path.isdir(src_dir):
        return packages
    for aar in sorted(os.listdir(src_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(src_dir, aar)) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(z.read(n), classes_out)
            rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
            manifest = z.read("AndroidManifest.xml").decode()
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if rtxt.strip():
                packages.append(pkg)
            if res_out is None:
                continue
            res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res_files:
                continue
            macros = {}
            for n in res_files:
                if n.startswith("res/values"):
                    for m in MACRO.finditer(z.read(n).decode("utf-8")):
                        macros[m.group(1)] = m.group(2).strip()
            for n in res_files:
                folder = n.split("/")[1]
                m = re.search(r"-v(\d+)$", folder)
                if m and int(m.group(1)) > MAX_API:
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text = rewrite_values(text, macros)
                    else:
                        text = re.sub(r'="@id/', '="@+id/', text)
                    text = rewrite_any(text, macros)
                    data = text.encode("utf-8")
                dest = os.path.join(res_out, name, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(data)
    return packages


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(" ".join(cmd)[:2000] + "\n" + r.stdout + r.stderr)
        sys.exit(r.returncode)


def main():
    os.makedirs(T, exist_ok=True)
    classes = os.path.join(T, "classes")
    aar_res = os.path.join(T, "aar-res")

    aar_digest = digest_of([os.path.join(T, "aars"), os.path.join(T, "aars-test"), __file__])
    pkg_file = os.path.join(T, "aar-packages.txt")
    if not stamp_ok("aars", aar_digest) or not os.path.isdir(classes):
        shutil.rmtree(aar_res, ignore_errors=True)
        packages = unpack_aars(os.path.join(T, "aars"), classes, aar_res)
        unpack_aars(os.path.join(T, "aars-test"), os.path.join(T, "test-classes"), None)
        with open(pkg_file, "w") as f:
            f.write("\n".join(packages))
        stamp_write("aars", aar_digest)
    packages = [p for p in open(pkg_file).read().split("\n") if p]

    # Resources: aapt makes R and the resources apk.
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res = os.path.join(ROOT, "src/main/res")
    assets = os.path.join(ROOT, "src/main/assets")
    gen = os.path.join(T, "generated-sources", "r")
    apk = os.path.join(T, "resources.ap_")
    res_digest = digest_of([manifest, res, assets, aar_res, __file__])
    if not stamp_ok("res", res_digest) or not os.path.exists(apk):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-S", res]
        for lib in sorted(os.listdir(aar_res)):
            if os.path.isdir(os.path.join(aar_res, lib, "res")):
                cmd += ["-S", os.path.join(aar_res, lib, "res")]
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        extra = sorted(set(SAME_TABLE + packages) - {APP_PACKAGE})
        cmd += ["-J", gen, "-F", apk, "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(extra)]
        run(cmd)
        r_files = [os.path.join(b, n) for b, _, fs in os.walk(gen) for n in fs if n.endswith(".java")]
        for r_file in r_files:
            # The libraries' classes read android:lStar, which aapt v1 knows only as the app attr lStar.
            text = open(r_file).read()
            text = re.sub(r"( +)public static (final )?int (\w+)_lStar ?= ?(\w+);",
                          r"\g<0>\n\1public static \2int \3_android_lStar = \4;", text)
            open(r_file, "w").write(text)
        os.makedirs(classes, exist_ok=True)
        run(["javac", "-nowarn", "--release", "17", "-d", classes] + r_files)
        stamp_write("res", res_digest)

    # Sources: everything of src/main/java that the build does not leave out.
    excluded = set()
    for line in open(os.path.join(ROOT, "build/excluded-sources.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
    src_in = os.path.join(ROOT, "src/main/java")
    src_out = os.path.join(T, "src")
    wanted = set()
    for base, _, files in os.walk(src_in):
        for n in files:
            rel = os.path.relpath(os.path.join(base, n), src_in)
            if rel not in excluded:
                wanted.add(rel)
    for base, _, files in os.walk(src_out):
        for n in files:
            rel = os.path.relpath(os.path.join(base, n), src_out)
            if rel not in wanted:
                os.remove(os.path.join(base, n))
    for rel in wanted:
        a, b = os.path.join(src_in, rel), os.path.join(src_out, rel)
        if not os.path.exists(b) or open(a, "rb").read() != open(b, "rb").read():
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copyfile(a, b)

    # Robolectric's view of the app.
    cfg = os.path.join(T, "generated-test-resources", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
