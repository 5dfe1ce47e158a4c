#!/usr/bin/env python3
# Regenerates src/main/resources/softwind.mixins.json and
# src/main/java/ua/telretro/softwind/mixin/MixinHashesTest.java from the @Mixin classes under
# src/main/java/ua/telretro/softwind/mixin. Usage: python3 tools/gen_mixins.py [project folder]
import json, os, re, sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
SRC = os.path.join(ROOT, 'src/main/java')
MIXIN_DIR = os.path.join(SRC, 'ua/telretro/softwind/mixin')
PACKAGE = 'ua.telretro.softwind.mixin'
# Two files declare a mixin of BirchTreeGrower; the fuller one (worldgen/) is the one in the build.
EXCLUDE = {'ua.telretro.softwind.mixin.minecraft.sapling.MixinBirchTreeGrower'}
CLIENT_TARGET = re.compile(r'(^|\.)client\.|^com\.mojang\.blaze3d\.|^net\.minecraftforge\.client\.')

def targets_of(text, pkg):
    m = re.search(r'@Mixin\s*\((.*?)\)\s*(?:public|abstract|interface|class|final|@)', text, re.S)
    if not m:
        return None
    args = m.group(1)
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;', text, re.M))
    out = []
    for s in re.findall(r'"([^"]+)"', args):
        out.append(s.replace('/', '.').replace('$', '.'))
    for c in re.findall(r'([\w.]+)\.class', args):
        first = c.split('.')[0]
        if first in imports:
            out.append(imports[first] + c[len(first):])
        elif '.' in c and c[0].islower():
            out.append(c)
        else:
            out.append(pkg + '.' + c)
    return out

def hexname(name):
    return name.encode('utf-8').hex()

common, client, review = [], [], []
for dirpath, _, files in os.walk(MIXIN_DIR):
    for f in sorted(files):
        if not f.endswith('.java'):
            continue
        text = open(os.path.join(dirpath, f), encoding='utf-8').read()
        pkg = re.search(r'^package\s+([\w.]+)\s*;', text, re.M).group(1)
        name = pkg + '.' + f[:-5]
        if name in EXCLUDE:
            continue
        targets = targets_of(text, pkg)
        if targets is None:
            continue
        is_client = any(CLIENT_TARGET.search(t) for t in targets) or '.embeddium.' in name
        rel = name[len(PACKAGE) + 1:]
        (client if is_client else common).append(rel)
        if not is_client and re.search(r'^import\s+net\.minecraft\.client\.', text, re.M):
            review.append(name)

common.sort(); client.sort()
config = {
    "required": True,
    "minVersion": "0.8",
    "package": PACKAGE,
    "plugin": PACKAGE + ".SoftwindPlugin",
    "compatibilityLevel": "JAVA_17",
    "mixins": common,
    "client": client,
    "injectors": {"defaultRequire": 0},
}
with open(os.path.join(ROOT, 'src/main/resources/softwind.mixins.json'), 'w', encoding='utf-8') as out:
    json.dump(config, out, indent=2)
    out.write('\n')

def core(names):
    # The plugin guards only the names under mixin.minecraft that reach its hash check (not those
    # its earlier embeddium / aether / minecraft.combat rules return for).
    full = [PACKAGE + '.' + n for n in names]
    return [n for n in full if n.startswith(PACKAGE + '.minecraft') and 'embeddium' not in n
            and 'aether' not in n and 'minecraft.combat' not in n]

def const(name):
    c = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name[len(PACKAGE) + len('.minecraft.'):])
    return re.sub(r'[^A-Za-z0-9]+', '_', c).upper()

def enum(title, names):
    lines = ['    public enum %s {' % title]
    items = ['        %s("%s")' % (const(n), hexname(n)) for n in names]
    lines.append(',\n'.join(items) + ';')
    lines += ['',
              '        private final String hex;', '',
              '        %s(String hex) {' % title, '            this.hex = hex;', '        }', '',
              '        public String getHex() {', '            return hex;', '        }', '    }']
    return '\n'.join(lines)

java = '''package ua.telretro.softwind.mixin;

/**
 * Hex-encoded names of the core mixins (generated from softwind.mixins.json by gen_mixins.py).
 * SoftwindPlugin accepts only these names under mixin.minecraft; Mixins holds the "mixins" list,
 * Client the "client" list. Each hex is the UTF-8 bytes of the class name, two digits a byte.
 */
public final class MixinHashesTest {
    private MixinHashesTest() {
    }

%s

%s
}
''' % (enum('Mixins', core(common)), enum('Client', core(client)))
with open(os.path.join(MIXIN_DIR, 'MixinHashesTest.java'), 'w', encoding='utf-8') as out:
    out.write(java)

print('mixins: %d common, %d client; guarded: %d + %d' % (len(common), len(client), len(core(common)), len(core(client))))
if review:
    print('common mixins that import net.minecraft.client (check the split):')
    for r in review:
        print('  ' + r)
