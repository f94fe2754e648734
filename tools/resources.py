#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path, links the app's and the AARs'
resources with Debian's aapt into target/resources.apk, writes the app's R and an R for each library
package (its nested classes extend the app's, so the library code reads the same ids), and writes the
test_config.properties through which Robolectric finds the manifest and the resources."""
import glob, os, re, subprocess, sys, zipfile

T = "target"
FRAMEWORK = os.path.join(T, "framework", "android-all-14-robolectric-10818077.jar")  # API 34 resources for aapt -I
APP = "com.vallalor.superpuntos"
GEN = os.path.join(T, "generated-sources", "r")


def unpack(aar, into):
    with zipfile.ZipFile(aar) as z:
        z.extractall(into)
    for jar in [os.path.join(into, "classes.jar")] + glob.glob(os.path.join(into, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(T, "classes"))


def rewrite(text, values, macros):
    """The same resources in the forms aapt v1 reads."""
    if values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def main():
    os.makedirs(GEN, exist_ok=True)
    res_dirs, packages = ["src/main/res"], set()
    asset_dirs = []
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    macros = {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        into = os.path.join(T, "aar", name)
        if not os.path.isdir(into):
            unpack(aar, into)
        for f in glob.glob(os.path.join(into, "res", "values*", "*.xml")):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        into = os.path.join(T, "aar", name)
        manifest = open(os.path.join(into, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.add(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(into, "assets")):
            asset_dirs.append(os.path.join(into, "assets"))  # e.g. libphonenumber's metadata, read through AssetManager
        src = os.path.join(into, "res")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        out = os.path.join(T, "aar-res", name)
        if not os.path.isdir(out):
            for f in glob.glob(os.path.join(src, "*", "*")):
                folder = os.path.basename(os.path.dirname(f))
                dest = os.path.join(out, folder, os.path.basename(f))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                data = open(f, "rb").read()
                if f.endswith(".xml"):
                    data = rewrite(data.decode("utf-8"), folder.startswith("values"), macros).encode("utf-8")
                open(dest, "wb").write(data)
        res_dirs.append(out)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(T, "resources.apk")]
    for d in res_dirs:
        command += ["-S", d]
    for d in asset_dirs:
        command += ["-A", d]
    subprocess.run(command, check=True)
    r_path = os.path.join(GEN, *APP.split("."), "R.java")
    r = open(r_path, encoding="utf-8").read().replace("public static final class", "public static class")
    open(r_path, "w", encoding="utf-8").write(r)
    nested = re.findall(r"public static class (\w+)", r)
    for package in sorted(packages - {APP}):
        body = "".join(f"    public static class {n} extends {APP}.R.{n} {{}}\n" for n in nested)
        path = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    config = os.path.join(T, "classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.abspath(os.path.join(T, 'resources.apk'))}\n"
                f"android_custom_package={APP}\n")


if __name__ == "__main__":
    sys.exit(main())
