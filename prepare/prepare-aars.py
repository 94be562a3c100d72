#!/usr/bin/env python3
"""Unpacks the AARs that prepare/pom.xml copied and runs Debian's aapt v1 over the app and them.

Usage: prepare-aars.py <project root> <prepare/target>
- every AAR's classes.jar (and libs/*.jar) go into <target>/aar-classes.jar, the app module's one system dependency;
- every AAR's res/ is copied to <target>/aar-res/<aar>/ in a form aapt v1 (Android 10) reads;
- aapt writes the R classes of the app and of every library package to <target>/generated-sources/r and the
  resource package to <target>/app.ap_; <target>/test-config holds Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1])
TARGET = os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
# The second package the code imports an R class from.
EXTRA_APP_PACKAGES = ["com.zenmerel.charging.animation"]


def too_new(folder):
    """Folders qualified for API 30 and newer: framework-res.apk is API 29."""
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


def fix_styleable(block):
    """Keeps the first <attr> of each name in one <declare-styleable>, as aapt v1 wants."""
    seen = set()

    def one(m):
        text = m.group(0)
        name = re.search(r'name="([^"]+)"', text).group(1)
        if name in seen or name == "android:lStar":
            return ""
        seen.add(name)
        if name.startswith("android:"):
            text = re.sub(r'\s+format="[^"]*"', "", text)
        return text

    return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>", one, block, flags=re.S)


def fix_values(text):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\b", '<item type="id"', text)
    text = text.replace("</id>", "</item>")
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", lambda m: fix_styleable(m.group(0)), text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def prepare_res(aar, zf, out):
    names = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    names = [n for n in names if not too_new(n.split("/")[1])]
    if not names:
        return False
    macros = {}
    for n in names:
        if n.startswith("res/values") and n.endswith(".xml"):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', zf.read(n).decode("utf-8"), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for n in names:
        dest = os.path.join(out, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        data = zf.read(n)
        if n.endswith(".xml"):
            text = re.sub(r"<!--.*?-->", "", data.decode("utf-8"), flags=re.S)
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            folder = n.split("/")[1]
            if folder.startswith("values"):
                text = fix_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        with open(dest, "wb") as f:
            f.write(data)
    return True


def main():
    aar_dir = os.path.join(TARGET, "aar")
    res_root = os.path.join(TARGET, "aar-res")
    r_dir = os.path.join(TARGET, "generated-sources/r")
    for d in (res_root, r_dir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    packages, res_dirs, seen = [], [], set()
    with zipfile.ZipFile(os.path.join(TARGET, "aar-classes.jar"), "w", zipfile.ZIP_DEFLATED) as merged:
        for aar in sorted(os.listdir(aar_dir)):
            if not aar.endswith(".aar"):
                continue
            with zipfile.ZipFile(os.path.join(aar_dir, aar)) as zf:
                package = re.search(r'package="([^"]+)"', zf.read("AndroidManifest.xml").decode("utf-8")).group(1)
                packages.append(package)
                jars = [n for n in zf.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for jar in jars:
                    with zf.open(jar) as raw, zipfile.ZipFile(raw) as inner:
                        for entry in inner.namelist():
                            if entry in seen or entry.endswith("/") or entry.startswith("META-INF/MANIFEST"):
                                continue
                            seen.add(entry)
                            merged.writestr(entry, inner.read(entry))
                out = os.path.join(res_root, aar[:-4])
                if prepare_res(aar, zf, out):
                    res_dirs.append(os.path.join(out, "res"))
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK]
    if os.path.isdir(APP_RES):
        command += ["-S", APP_RES]
    for d in res_dirs:
        command += ["-S", d]
    command += ["--extra-packages", ":".join(sorted(set(packages + EXTRA_APP_PACKAGES))),
                "-J", r_dir, "-F", os.path.join(TARGET, "app.ap_")]
    subprocess.run(command, check=True)
    # androidx.core reads ColorStateListItem_android_lStar, which aapt v1 (API 29) leaves out.
    for dirpath, _, files in os.walk(r_dir):
        for f in files:
            path = os.path.join(dirpath, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static %sint ColorStateListItem_android_lStar = %s;"
                                    % (m.group(1) or "", m.group(2)))
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)
    config = os.path.join(TARGET, "test-config/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (MANIFEST, os.path.join(TARGET, "app.ap_"), "com.zenmerel.charging.animation.app"))


if __name__ == "__main__":
    main()
