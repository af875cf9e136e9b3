// Android build steps that Maven has no plugin for (run by gmavenplus in the initialize phase):
// unpack each AAR's classes onto the class path and its resources for aapt, run Debian's aapt v1
// over the app's and the AARs' resources (resources.ap_ and R classes), and write Robolectric's
// test_config.properties.
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import javax.tools.ToolProvider

def base = project.basedir
def target = new File(project.build.directory)
def classesDir = new File(project.build.outputDirectory)
def testClassesDir = new File(project.build.testOutputDirectory)
def aarRoot = new File(target, 'aar')
def appRes = new File(base, 'src/main/res')
def stubRes = new File(base, 'stubs/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def assets = new File(base, 'src/main/assets')
def aapt = project.properties['aapt.executable'] ?: System.getProperty('aapt.executable') ?: 'aapt'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
[classesDir, testClassesDir, aarRoot].each { it.mkdirs() }

def unzipJar = { InputStream input, File into ->
    def zip = new ZipInputStream(input)
    def entry
    while ((entry = zip.nextEntry) != null) {
        // keep META-INF/*.kotlin_module (kotlinc finds top-level functions through them)
        if (entry.directory || entry.name == 'META-INF/MANIFEST.MF' || entry.name ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA)/) continue
        def out = new File(into, entry.name)
        out.parentFile.mkdirs()
        out.withOutputStream { it << zip }
    }
}

// aapt v1 does not read some forms that aapt2-built AARs use; rewrite them to equivalent ones.
def rewriteValues = { File f ->
    def text = f.getText('UTF-8')
    def fixed = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    fixed = fixed.replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/, '$1$2')
    fixed = fixed.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
    fixed = fixed.replaceAll(/<dimen\s+name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
    if (fixed != text) f.setText(fixed, 'UTF-8')
}
def rewriteLayout = { File f ->
    def text = f.getText('UTF-8')
    def fixed = text.replaceAll(/"@id\//, '"@+id/')
    if (fixed != text) f.setText(fixed, 'UTF-8')
}

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
    def stamp = new File(dir, '.stamp')
    def into = a.scope == 'test' ? testClassesDir : classesDir
    def key = "${a.file.absolutePath}:${a.file.lastModified()}:${into}"
    if (!stamp.exists() || stamp.text != key || !into.list()) {
        dir.deleteDir()
        dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            if (e.directory) return
            if (e.name == 'classes.jar' || e.name ==~ /libs\/[^\/]+\.jar/) {
                zip.getInputStream(e).withCloseable { unzipJar(it, into) }
            } else if (e.name.startsWith('res/') || e.name == 'AndroidManifest.xml' || e.name == 'R.txt') {
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
            }
        }
        zip.close()
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            if (f.parentFile.name.startsWith('values')) rewriteValues(f)
            else if (f.parentFile.name.startsWith('layout')) rewriteLayout(f)
        }
        stamp.text = key
    }
    if (a.scope == 'test') return
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list()) {
        resDirs << res
        def m = new File(dir, 'AndroidManifest.xml')
        if (m.exists()) {
            def pkg = (m.text =~ /package="([^"]+)"/)
            if (pkg.find() && !packages.contains(pkg.group(1))) packages << pkg.group(1)
        }
    }
}
(project.properties['android.extra.packages'] ?: '').split(':').findAll { it }.each { if (!packages.contains(it)) packages << it }

// aapt: only when an input is newer than the last output
def apk = new File(target, 'resources.ap_')
def genDir = new File(target, 'generated-sources/aapt')
def rStamp = new File(target, 'aapt.stamp')
def inputs = [manifest] + ([appRes, stubRes] + resDirs + (assets.isDirectory() ? [assets] : [])).collectMany { d ->
    def files = [d]
    if (d.isDirectory()) d.eachFileRecurse { files << it }
    files
}
def newest = inputs.findAll { it.exists() }.collect { it.lastModified() }.max() ?: 0L
def stateKey = "${resDirs.join(':')}|${packages.join(':')}|${inputs.size()}"
if (!apk.exists() || apk.lastModified() < newest || !rStamp.exists() || rStamp.text != stateKey) {
    genDir.deleteDir()
    genDir.mkdirs()
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
               '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path,
               '--output-text-symbols', target.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    if (stubRes.isDirectory()) cmd += ['-S', stubRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    if (packages) cmd += ['--extra-packages', packages.join(':')]
    new File(target, 'aapt-command.txt').text = cmd.join(' ')
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.eachLine { log.info(it) }
    if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n${err}")
    if (err) log.warn(err.toString())
    // The R classes are large; compile them once here instead of on every build.
    def sources = []
    genDir.eachFileRecurse { if (it.name.endsWith('.java')) sources << it.path }
    def javac = ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, ['-nowarn', '-d', classesDir.path, '--release', '17'] + sources as String[]) != 0)
        throw new RuntimeException('javac of the R classes failed')
    rStamp.text = stateKey
}

def config = new File(testClassesDir, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
def emptyAssets = new File(target, 'empty-assets')
emptyAssets.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_resources=${appRes.absolutePath}
android_merged_assets=${(assets.isDirectory() ? assets : emptyAssets).absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${project.properties['android.package']}
"""
