#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt2 together with the AAR resources and writes R.java.

usage: res.py ROOT AARS_DIR OUT_DIR
  ROOT      the repository root (src/main/res, src/main/assets, src/main/AndroidManifest.xml)
  AARS_DIR  the unpacked AARs of build/androidlibs (each: AndroidManifest.xml, res/)
  OUT_DIR   the app module's build directory: writes generated-sources/r, res.ap_ and
            test-classes/com/android/tools/test_config.properties for Robolectric.
The AAR resources are rewritten first where the API 29 framework-res.apk lacks what they use.
"""
import os, re, subprocess, sys, shutil

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
EXTRA_APP_PACKAGES = ["com.zenlator.cgmlib", "com.zenlator.cgat"]


def rewrite_values(text):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    # an android: attr inside a declare-styleable only refers to the framework's attr
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")', r"\1\2", text)
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    # API 31 attrs missing from the API 29 framework become local attrs of the same field name
    if 'name="android:lStar"' in text:
        text = text.replace('name="android:lStar"', 'name="android_lStar"')
        text = text.replace("</resources>", '<attr name="android_lStar" format="float"/></resources>')
    return text


def prepare_aar(src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = rewrite_values(text) if rel.startswith("values") else text
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


def main():
    root, aars, out = sys.argv[1:4]
    work = os.path.join(out, "res-work")
    os.makedirs(work, exist_ok=True)
    libs, packages = [], []
    for name in sorted(os.listdir(aars)):
        res = os.path.join(aars, name, "res")
        manifest = os.path.join(aars, name, "AndroidManifest.xml")
        if not os.path.isdir(res) or not os.path.isfile(manifest):
            continue
        packages.append(re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1))
        flat = os.path.join(work, name + ".zip")
        if not os.path.exists(flat) or os.path.getmtime(flat) < max(os.path.getmtime(res), os.path.getmtime(__file__)):
            fixed = os.path.join(work, name + "-res")
            prepare_aar(res, fixed)
            run(["aapt2", "compile", "--dir", fixed, "-o", flat])
        libs.append(flat)
    app_flat = os.path.join(work, "app.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run(["aapt2", "compile", "--dir", os.path.join(root, "src/main/res"), "-o", app_flat])
    gen = os.path.join(out, "generated-sources", "r")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(out, "res.ap_")
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "--java", gen, "--non-final-ids",
           "--auto-add-overlay", "--no-version-vectors", "-o", apk,
           "--extra-packages", ":".join(packages + EXTRA_APP_PACKAGES)]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # the app's own resources come last, as an overlay, so that they win over a library's of the same name
    run(cmd + libs + ["-R", app_flat])
    cfg = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lordator.sino\n"
                % (os.path.abspath(apk), os.path.abspath(manifest)))


if __name__ == "__main__":
    main()
