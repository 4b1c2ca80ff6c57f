#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (no Android Gradle plugin here):
1. unzips each aar's classes.jar and libs/*.jar into target/classes (test-scope aars into target/test-classes),
   rewriting support-library class names to AndroidX in artifacts built against them;
2. makes the resource apk and the app's R.java with Debian's aapt, from src/main/res and the aars' res
   (rewritten where Android 10's aapt cannot read them; what is newer than its framework, API 29, is dropped);
3. writes each library's own R class with the ids of the app's resource table.
Usage: prepare.py TARGET_DIR FRAMEWORK_RES_APK"""
import glob, hashlib, io, os, re, shutil, struct, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
RENAMES = [(b'android/support/v4/view/', b'androidx/core/view/'),
           (b'android/support/v4/widget/', b'androidx/core/widget/'),
           (b'android/support/v4/app/', b'androidx/fragment/app/'),
           (b'android/support/v7/app/', b'androidx/appcompat/app/'),
           (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
           (b'android/support/annotation/', b'androidx/annotation/'),
           (b'android/arch/lifecycle/', b'androidx/lifecycle/')]


def aars():
    out = []
    for line in open(os.path.join(target, 'aars.txt')):
        m = re.match(r'\s+([^:\s]+):([^:]+):aar:([^:]+):(\w+):(/\S+\.aar)', line)
        if m:
            out.append((m.group(1), m.group(2), m.group(4), m.group(5)))
    return out


def rename_class(data):
    """Rewrites the UTF-8 entries of a class file's constant pool."""
    if not any(old in data for old, _ in RENAMES):
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + size]
            for old, new in RENAMES:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + size
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b''.join(out)


def unpack_jar(jar_bytes, dest):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith('META-INF/') and not name.endswith(('.kotlin_module', )) \
                    and not name.startswith('META-INF/services/'):
                continue
            data = jar.read(entry)
            if name.endswith('.class'):
                data = rename_class(data)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def unpack_classes(libs):
    for group, artifact, scope, path in libs:
        dest = os.path.join(target, 'test-classes' if scope == 'test' else 'classes')
        with zipfile.ZipFile(path) as aar:
            for name in aar.namelist():
                if name == 'classes.jar' or name.startswith('libs/') and name.endswith('.jar'):
                    unpack_jar(aar.read(name), dest)


def inline_macros(text, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    return re.sub(r'@dimen/(\w+)', lambda m: ('@fraction/' if m.group(1) in macros['%'] else '@dimen/') + m.group(1), text)


def fix_values(text):
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<item name="([^"]+)" type="dimen">(-?[0-9.]+%p?)</item>', r'<item type="fraction" name="\1">\2</item>',
                  text)

    def dedupe(m):
        seen, lines = set(), []
        for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name not in seen:
                seen.add(name)
                lines.append(attr)
        return m.group(1) + '\n'.join(lines) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', dedupe, text, flags=re.S)


def extract_inline(text, folder, base, counter):
    """Moves <aapt:attr name="android:drawable">...</aapt:attr> blocks into files of their own."""
    # attribute form: <parent ...><aapt:attr name="android:x">child</aapt:attr></parent>
    out = text
    while True:
        m = re.search(r'<aapt:attr name="([^"]+)">(.*?)</aapt:attr>', out, flags=re.S)
        if not m:
            break
        counter[0] += 1
        name = '%s__inline_%d' % (base, counter[0])
        body = m.group(2).strip()
        if 'xmlns:android' not in body:
            body = re.sub(r'^<([\w.:]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, count=1)
        with open(os.path.join(folder, name + '.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
        out = out[:m.start()] + out[m.end():]
        # put the reference on the nearest opening tag before the block
        tag_start = out.rfind('<', 0, m.start())
        while out[tag_start + 1] in '/!?':
            tag_start = out.rfind('<', 0, tag_start)
        tag_end = out.find('>', tag_start)
        out = out[:tag_end] + ' %s="@drawable/%s"' % (m.group(1), name) + out[tag_end:]
    return out


def copy_res(name, src_res, dest_root, macros):
    dest = os.path.join(dest_root, name)
    for path in glob.glob(os.path.join(src_res, '**', '*'), recursive=True):
        if os.path.isdir(path):
            continue
        rel = os.path.relpath(path, src_res)
        folder = rel.split(os.sep)[0]
        if any(int(v) > 29 for v in re.findall(r'-v(\d+)', folder)):
            continue
        out = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not path.endswith('.xml'):
            shutil.copyfile(path, out)
            continue
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>|\s*<attr name="android:lStar"\s*/>|\s+android:lStar="[^"]*"', '', inline_macros(text, macros))
        if folder.startswith('values'):
            text = fix_values(text)
        else:
            text = text.replace('"@id/', '"@+id/')
            if 'aapt:attr' in text:
                text = extract_inline(text, os.path.dirname(out), os.path.splitext(os.path.basename(rel))[0], [0])
        with open(out, 'w', encoding='utf-8') as f:
            f.write(text)
    return dest


def library_resources(libs, dest_root):
    shutil.rmtree(dest_root, ignore_errors=True)
    unpacked, macros = [], {'%': set()}
    for group, artifact, scope, path in libs:
        if scope == 'test':
            continue
        d = os.path.join(target, 'aar', artifact)
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(path) as aar:
            names = [n for n in aar.namelist() if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')]
            aar.extractall(d, names)
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        unpacked.append((artifact, package, d))
        for values in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            text = open(values, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
            macros['%'].update(re.findall(r'name="(\w+)"(?: type="dimen")?>-?[0-9.]+%', text))
    res_dirs = []
    for artifact, package, d in unpacked:
        if os.path.isdir(os.path.join(d, 'res')):
            res_dirs.append(copy_res(artifact, os.path.join(d, 'res'), dest_root, macros))
    return unpacked, res_dirs


def library_r_classes(unpacked, r_txt, gen):
    values = {}
    for line in open(r_txt):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        values[(rtype, name)] = (kind, value)
    done = set()
    for artifact, package, d in unpacked:
        lib_txt = os.path.join(d, 'R.txt')
        if package in done or package == 'com.welrador.mobileceju' or not os.path.exists(lib_txt):
            continue
        done.add(package)
        types = {}
        for line in open(lib_txt):
            parts = line.split(' ', 3)
            if len(parts) == 4:
                kind, value = values.get((parts[1], parts[2]), (parts[0], '{}' if parts[0] == 'int[]' else '0'))
                types.setdefault(parts[1], []).append('    public static %s %s = %s;' % (kind, parts[2], value))
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for rtype, lines in sorted(types.items()):
                f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(lines)))
            f.write('}\n')


def main():
    libs = aars()
    stamp = os.path.join(target, 'aars.stamp')
    key = hashlib.sha1(repr(libs).encode()).hexdigest()
    if not os.path.exists(stamp) or open(stamp).read() != key:
        unpack_classes(libs)
        with open(stamp, 'w') as f:
            f.write(key)
    app_res = os.path.join('src', 'main', 'res')
    unpacked, res_dirs = library_resources(libs, os.path.join(target, 'lib-res'))
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M',
           os.path.join('src', 'main', 'AndroidManifest.xml'), '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join('src', 'main', 'assets')):
        cmd += ['-A', os.path.join('src', 'main', 'assets')]
    cmd += ['-I', framework, '-F', os.path.join(target, 'resources.ap_'), '-J', gen, '--output-text-symbols', target]
    subprocess.run(cmd, check=True)
    library_r_classes(unpacked, os.path.join(target, 'R.txt'), gen)


main()
