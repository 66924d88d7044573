#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (exec-maven-plugin).

Unpacks the AARs that maven-dependency-plugin copied into target/aar (classes into target/classes, or
target/test-classes for test-scope AARs), compiles the app's resources together with the AARs' resources
with Debian's aapt into target/resources.ap_, writes one R class per AAR package with the values aapt
gave, checks the committed R.java against aapt's ids, and points Robolectric at the resource APK
through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'devicesettings.deviceinfo.compass.qibla.testmydevice'


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry.startswith('META-INF/'):
                continue
            jar.extract(entry, dest)


def fix_values(path):
    """Rewrites the aapt2-only syntax that aapt1 refuses."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
    if fixed != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(fixed)


def unpack_aars(target, libs):
    aar_root = os.path.join(target, 'aar')
    unpacked = os.path.join(target, 'aar-unpacked')
    shutil.rmtree(unpacked, ignore_errors=True)
    for scope in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
        classes = os.path.join(target, 'test-classes' if scope == 'test' else 'classes')
        for name in sorted(os.listdir(os.path.join(aar_root, scope))):
            if not name.endswith('.aar'):
                continue
            out = os.path.join(unpacked, name[:-4])
            with zipfile.ZipFile(os.path.join(aar_root, scope, name)) as aar:
                for entry in aar.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with aar.open(entry) as jar:
                            extract_jar(jar, classes)
                    elif scope != 'test' and (entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml')):
                        aar.extract(entry, out)
            if scope == 'test':
                continue
            res = os.path.join(out, 'res')
            if os.path.isdir(res):
                for folder in os.listdir(res):
                    if folder.startswith('values'):
                        for values in os.listdir(os.path.join(res, folder)):
                            fix_values(os.path.join(res, folder, values))
            with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            libs.append((package, out))


def read_symbols(path):
    symbols = {}
    if os.path.isfile(path):
        with open(path, encoding='utf-8') as f:
            for line in f:
                parts = line.split(None, 3)
                if len(parts) == 4:
                    symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r_class(gen, package, names, values):
    types = {}
    for kind, name in names:
        if (kind, name) in values:
            types.setdefault(kind, []).append((name, values[(kind, name)]))
    if not types:
        return
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(types):
        lines.append('    public static final class %s {' % kind)
        for name, (java_type, value) in types[kind]:
            lines.append('        public static final %s %s = %s;' % (java_type, name, value))
        lines.append('    }')
    lines.append('}')
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def check_committed_r(base, values):
    path = os.path.join(base, 'src/main/java', *APP_PACKAGE.split('.'), 'R.java')
    kind, wrong, missing = None, [], []
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-f]+);', line)
            if m:
                found = values.get((kind, m.group(1)))
                if found is None:
                    missing.append('%s/%s' % (kind, m.group(1)))
                elif int(found[1], 16) != int(m.group(2), 16):
                    wrong.append('%s/%s is %s in R.java, %s from aapt' % (kind, m.group(1), m.group(2), found[1]))
    if missing:
        print('R.java names %d resources that are not shipped' % len(missing))
    if wrong:
        sys.exit('R.java and the compiled resources disagree:\n  ' + '\n  '.join(wrong))


def main():
    base, target = sys.argv[1], sys.argv[2]
    os.makedirs(os.path.join(target, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(target, 'test-classes'), exist_ok=True)
    os.makedirs(os.path.join(target, 'tmp'), exist_ok=True)
    libs = []
    unpack_aars(target, libs)

    ids = os.path.join(target, 'aar-ids', 'values')
    os.makedirs(ids, exist_ok=True)
    lib_ids = set()
    for _, out in libs:
        lib_ids.update(name for kind, name in read_symbols(os.path.join(out, 'R.txt')) if kind == 'id')
    with open(os.path.join(ids, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(lib_ids)))

    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    symbols = os.path.join(target, 'aapt-symbols')
    app_gen = os.path.join(target, 'aapt-gen')
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(app_gen, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
               '-S', os.path.join(base, 'src/main/res')]
    for _, out in libs:
        if os.path.isdir(os.path.join(out, 'res')):
            command += ['-S', os.path.join(out, 'res')]
    command += ['-S', os.path.dirname(ids), '-J', app_gen, '-F', apk, '--output-text-symbols', symbols]
    subprocess.run(command, check=True)

    values = read_symbols(os.path.join(symbols, 'R.txt'))
    check_committed_r(base, values)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    for package, out in libs:
        write_r_class(gen, package, read_symbols(os.path.join(out, 'R.txt')), values)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))


if __name__ == '__main__':
    main()
