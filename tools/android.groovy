// Android build steps Maven has no plugin for, run by gmavenplus in generate-sources:
// 1. each AAR's classes.jar onto the class paths (the resolved artifact is re-pointed at it; Koin's
//    support-library AARs are jetified first), its res/, R.txt and manifest kept for aapt;
// 2. Debian's aapt 1 packages the app's resources with the AARs' into target/resources.ap_, with the
//    ids of the hand-kept R.java pinned (public.xml) and the API 30-35 framework symbols that Debian's
//    framework-res (API 29) lacks given as a second 'android' package;
// 3. an R class per AAR package (its R.txt symbols, aapt's ids), a full one for com.welsalia.base,
//    and a check that R.java agrees with the apk;
// 4. com/android/tools/test_config.properties, where Robolectric finds the apk and the manifest.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def appRJava = new File(base, 'src/main/java/com/velnerel/screencasti/R.java')
def appRes = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def framework = '/usr/share/android-framework-res/framework-res.apk'
def ownPackages = ['com.welsalia.base']
def toJetify = ['io.insert-koin:koin-android-scope', 'io.insert-koin:koin-android-viewmodel']

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd[0..1].join(' ')} failed:\n$out")
    out
}

// 1. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true
def jetifier = null
def aars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}-${a.version}")
    if (!new File(dir, 'classes.jar').isFile()) {
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory && (it.name in ['classes.jar', 'R.txt', 'AndroidManifest.xml'] || it.name.startsWith('res/')) }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                Files.copy(z.getInputStream(e), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        }
        // written for aapt2; aapt 1 wants <item type="id">, no format on android: attrs, @+id/ before use
        dir.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml') || !f.path.contains('/res/')) return
            def s = f.getText('UTF-8')
            def t = f.parentFile.name.startsWith('values')
                ? s.replaceAll(/<id(\s+name=)/, '<item type="id"$1')
                   .replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:)/, '$1$2')
                   .replaceAll(/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/, '$1')
                : s.replace('="@id/', '="@+id/')
            if (t != s) f.write(t, 'UTF-8')
        }
    }
    def jar = new File(dir, 'classes.jar')
    if ("${a.groupId}:${a.artifactId}".toString() in toJetify) {
        def out = new File(target, "jetified/${a.artifactId}-${a.version}.jar")
        if (!out.isFile()) {
            // Groovy reads Processor.Companion as the nested class: take the companion object by reflection
            jetifier = jetifier ?: Processor.getField('Companion').get(null).createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, true, null)
            out.parentFile.mkdirs()
            jetifier.transform2([new FileMapping(jar, out)] as Set, true, false)
        }
        jar = out
    }
    if (a.scope != 'test') aars << dir
    a.file = jar
    a.artifactHandler = jarHandler
}

// 2a. framework symbols of API 30-35 missing from Debian's framework-res, pinned to their real ids
def extApk = new File(target, 'android-ext.apk')
if (!extApk.isFile()) {
    def have = (run(['aapt', 'dump', 'resources', framework]) =~ /spec resource 0x01\w{6} android:(\w+\/[\w.]+):/)
        .collect { it[1].replace('.', '_') } as Set
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def defs = [attr: '<attr name="%s" />', color: '<color name="%s">#00000000</color>', dimen: '<dimen name="%s">0dp</dimen>',
                string: '<string name="%s"></string>', drawable: '<drawable name="%s">#00000000</drawable>',
                id: '<item type="id" name="%s" />', bool: '<bool name="%s">false</bool>', integer: '<integer name="%s">0</integer>',
                array: '<array name="%s" />', style: '<style name="%s" />']
    def lines = []
    defs.each { type, tmpl ->
        def fields = loader.loadClass('android.R$' + type).fields
        // flagged APIs carry ids outside their type's block: left out
        def typeByte = fields.collect { (it.getInt(null) >> 16) & 0xff }.countBy { it }.max { it.value }?.key
        fields.each { f ->
            if ("$type/${f.name}".toString() in have || ((f.getInt(null) >> 16) & 0xff) != typeByte) return
            lines << '  ' + String.format(tmpl, f.name)
            lines << String.format('  <public type="%s" name="%s" id="0x%08x" />', type, f.name, f.getInt(null))
        }
    }
    def ext = new File(target, 'android-ext')
    new File(ext, 'res/values').mkdirs()
    new File(ext, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />\n'
    new File(ext, 'res/values/public.xml').setText("<resources>\n${lines.join('\n')}\n</resources>\n", 'UTF-8')
    run(['aapt', 'package', '-f', '-x', '-M', new File(ext, 'AndroidManifest.xml'), '-S', new File(ext, 'res'), '-F', extApk])
}

// 2b. public.xml pinning every resource of src/main/res that R.java names, at R.java's value
def rJava = [:] // "type name" -> value
def rType = null
appRJava.eachLine { line ->
    def c = line =~ /static final class (\w+)/
    if (c.find()) rType = c.group(1)
    def f = line =~ /static final int (\w+) = (0x[0-9a-fA-F]+);/
    if (f.find()) rJava["$rType ${f.group(1)}".toString()] = Long.decode(f.group(2))
}
def defined = [] as Set // "type name" of the app's resources
def layoutIds = [] as Set
appRes.eachFileRecurse { f ->
    if (!f.isFile()) return
    def type = f.parentFile.name.split('-')[0]
    if (type == 'values') {
        (f.getText('UTF-8') =~ /<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"/).each { m ->
            defined << "${m[1] == 'item' ? m[2] : m[1]} ${m[3].replace('.', '_')}".toString()
        }
    } else {
        defined << "$type ${f.name.takeWhile { it != '.' }}".toString()
        (f.getText('UTF-8') =~ /@\+id\/(\w+)/).each { layoutIds << it[1] }
    }
}
defined.addAll(layoutIds.collect { "id $it".toString() })
def pub = new File(target, 'public-res/values')
pub.mkdirs()
def pinned = rJava.findAll { k, v -> k in defined }
def styleNames = [:]
appRes.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
    (f.getText('UTF-8') =~ /<style\s+name="([^"]+)"/).each { styleNames[it[1].replace('.', '_')] = it[1] } }
new File(pub, 'public.xml').text = "<resources>\n" + pinned.collect { k, v ->
    def (type, name) = k.split(' ')
    String.format('  <public type="%s" name="%s" id="0x%08x" />', type, type == 'style' ? styleNames[name] : name, v)
}.join('\n') + "\n</resources>\n"
new File(pub, 'ids.xml').text = "<resources>\n" + pinned.keySet().findAll { it.startsWith('id ') }
    .collect { "  <item type=\"id\" name=\"${it.substring(3)}\" />" }.join('\n') + "\n</resources>\n"

def apk = new File(target, 'resources.ap_')
def aaptR = new File(target, 'aapt-r')
aaptR.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-I', framework, '-I', extApk,
           '-M', manifest, '-S', pub.parentFile, '-S', appRes]
aars.each { if (new File(it, 'res').isDirectory()) cmd += ['-S', new File(it, 'res')] }
run(cmd + ['-J', aaptR, '--output-text-symbols', target, '-F', apk])

// 3. library R classes and the R.java check
def all = [:] // "type name" -> [javaType, value]
new File(target, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    if (p.length == 4) all["${p[1]} ${p[2]}".toString()] = [p[0], p[3]]
}
def byPackage = [:].withDefault { [] as TreeSet }
aars.each { dir ->
    def rtxt = new File(dir, 'R.txt'); def m = new File(dir, 'AndroidManifest.xml')
    if (!rtxt.isFile() || rtxt.length() == 0 || !m.isFile()) return
    def pkg = (m.text =~ /package="([^"]+)"/)[0][1]
    rtxt.eachLine { def p = it.split(' ', 4); if (p.length == 4) byPackage[pkg] << "${p[1]} ${p[2]}".toString() }
}
ownPackages.each { byPackage[it].addAll(all.keySet()) }
def rDir = new File(target, 'generated-sources/aapt')
rDir.deleteDir()
byPackage.each { pkg, keys ->
    def types = [:].withDefault { [] }
    keys.each { key ->
        def v = all[key]
        if (v == null) return // a symbol of an older dependency that the app does not have
        def (type, name) = key.split(' ')
        types[type] << "        public static ${v[0]} $name = ${v[0] == 'int[]' ? 'new int[] ' + v[1] : v[1]};"
    }
    def out = new File(rDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.setText("package $pkg;\n\npublic final class R {\n" + types.collect { t, fields ->
        "    public static final class $t {\n${fields.join('\n')}\n    }\n" }.join('') + "}\n", 'UTF-8')
}
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)
def wrong = pinned.findAll { k, v -> all[k] == null || Long.decode(all[k][1]) != v }
if (wrong) throw new IllegalStateException("R.java disagrees with the apk: $wrong")

// 4. Robolectric's configuration
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\nandroid_custom_package=com.velnerel.screencasti\n"
