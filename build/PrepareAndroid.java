/*
 * main runs its steps in a fixed order, and each step needs the earlier ones. It reads the two AAR
 * lists, jetifies and unpacks the main AARs, and patches each library's values folders. It
 * collects each library's res folder and manifest package as it goes, then unpacks the test-only
 * AARs. It builds shici.db before aapt runs, because aapt packs the assets folder, then writes the
 * Robolectric config that names aapt's output. Any external tool that exits non-zero throws from
 * run, so the later steps are not reached.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (java build/PrepareAndroid.java basedir):
 * unpacks the AAR dependencies listed by the dependency plugin (classes into target/classes, the
 * test-only ones into target/test-classes; those built on android.support rewritten by Jetifier), makes the shici asset database from its SQL, runs
 * Debian's aapt for R classes and the compiled resources, and writes the config Robolectric reads.
 */
public class PrepareAndroid {
    /**
     * Passed to aapt with -I so that android: attributes and framework resources resolve; the file
     * must exist at this fixed path.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a self-closing id tag; patchValues turns `<id name="foo"/>` into `<item type="id"
     * name="foo"/>`.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Group 1 keeps the opening tag up to the name, so replacing with $1 drops the format: `<attr
     * name="android:textSize" format="dimension"` becomes `<attr name="android:textSize"`.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
    /**
     * Covers the same case with format written before name: `<attr format="color"
     * name="android:textColor"` becomes `<attr name="android:textColor"`.
     */
    static final Pattern FORMAT_ANDROID_ATTR = Pattern.compile("<attr format=\"[^\"]*\"\\s+(name=\"android:)");
    /**
     * Only the first match in a library manifest is used, which is normally the manifest element's
     * package attribute.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] is required, and it is made absolute so the paths written into the config file
        // are absolute too.
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        List<String> mainAars = readList(target.resolve("aars-main.txt"));
        List<String> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists is dropped from the test list, so its classes go into
        // target/classes only.
        testAars.removeAll(mainAars);

        List<String> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res").toString());
        resDirs.add(base.resolve("stubs/res").toString());
        // Insertion-ordered and free of duplicates, so --extra-packages names each package once,
        // starting with com.viterbi.common.
        Set<String> packages = new LinkedHashSet<>();
        packages.add("com.viterbi.common");
        // One Jetifier processor with the default config is built here and reused for every AAR
        // that needs rewriting.
        Processor jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String aar : mainAars) {
            Path source = Path.of(aar);
            // AARs whose path contains /androidx/ are never scanned. Others are rewritten only if
            // usesSupport finds an android/support/ reference, and the copy keeps the same file
            // name so unpack picks the same folder name.
            if (!aar.contains("/androidx/") && usesSupport(source)) {
                Path jetified = target.resolve("jetified").resolve(source.getFileName());
                Files.createDirectories(jetified.getParent());
                jetifier.transform2(Set.of(new FileMapping(source.toFile(), jetified.toFile())), true, false);
                source = jetified;
            }
            Path dir = unpack(source, target.resolve("aar"), target.resolve("classes"));
            Path res = dir.resolve("res");
            // Values are patched before the folder joins the aapt list; an AAR without a res
            // folder adds nothing.
            if (Files.isDirectory(res)) {
                patchValues(res);
                resDirs.add(res.toString());
            }
            // Files.readString throws if an unpacked main AAR has no AndroidManifest.xml.
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // Test-only AARs get no Jetifier pass, resource handling or package entry; only their
        // classes are unpacked.
        for (String aar : testAars) {
            unpack(Path.of(aar), target.resolve("aar"), target.resolve("test-classes"));
        }

        Path assets = target.resolve("assets");
        Files.createDirectories(assets);
        Path db = assets.resolve("shici.db");
        // The old file is removed so the script builds a new database rather than running against
        // the previous build's tables.
        Files.deleteIfExists(db);
        // With -bail, sqlite3 stops at the first SQL error and exits non-zero, so run throws.
        run(base, List.of("sqlite3", "-bail", db.toString(), ".read " + base.resolve("src/main/sql/shici.sql")));

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK_RES));
        for (String res : resDirs) {
            // Folders that do not exist, such as a missing stubs/res, are left off instead of
            // being passed to -S.
            if (Files.isDirectory(Path.of(res))) {
                aapt.add("-S");
                aapt.add(res);
            }
        }
        aapt.addAll(List.of("-A", assets.toString(), "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        run(base, aapt);

        // Written under test-classes so that the file sits on the test classpath at
        // com/android/tools/test_config.properties.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.ning.shenshii\n");
    }

    /**
     * The file holds one classpath-style string. "a.aar:b.aar\n" gives [a.aar, b.aar] where the
     * separator is ':', and an empty file gives an empty list. The list is mutable, which main
     * relies on for removeAll.
     */
    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /** Whether a class in the AAR's classes.jar refers to android.support. */
    static boolean usesSupport(Path aar) throws IOException {
        // Reads classes.jar as a nested stream inside the AAR without extracting anything to disk.
        // It returns on the first hit, and it returns false when there is no classes.jar or no
        // match.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("classes.jar")) {
                    // Not closed on its own, because closing it would also close the outer AAR
                    // stream.
                    ZipInputStream jar = new ZipInputStream(zip);
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        // Every entry is checked, not only .class files. ISO-8859-1 maps each byte
                        // to one char, so decoding never fails and the ASCII search works on
                        // binary data.
                        if (new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Unzips the AAR into its own folder and the contents of its jars into classes. */
    static Path unpack(Path aar, Path aarRoot, Path classes) throws IOException {
        // Only a trailing ".aar" is removed, so lib-1.0.aar unpacks to aarRoot/lib-1.0; two AARs
        // with the same file name would share a folder.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarRoot.resolve(name);
        unzip(Files.newInputStream(aar), dir);
        List<Path> jars = new ArrayList<>();
        jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // An AAR without classes.jar adds no classes instead of failing.
            if (Files.exists(jar)) {
                unzip(Files.newInputStream(jar), classes);
            }
        }
        return dir;
    }

    /**
     * Closes the stream it is given. Each entry's path is resolved under dir, and Files.copy reads
     * only up to the end of the current entry.
     */
    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                Path out = dir.resolve(e.getName());
                // Any module-info.class is skipped, including ones under subfolders.
                if (e.getName().endsWith("module-info.class")) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent folders are created for each file, so archives without directory
                    // entries still unpack.
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites values that aapt v1 rejects: bare id tags and formats on android: attributes. */
    static void patchValues(Path res) throws IOException {
        // Matches .xml files whose own folder name starts with "values", for example values and
        // values-v21.
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                // All three rewrites are applied in turn; the file is written back only when
                // something changed, so untouched files keep their timestamps.
                String fixed = ANDROID_ATTR_FORMAT.matcher(ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>"))
                        .replaceAll("$1");
                fixed = FORMAT_ANDROID_ATTR.matcher(fixed).replaceAll("<attr $1");
                if (!fixed.equals(xml)) {
                    Files.writeString(f, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }

    /**
     * Blocks until the tool exits; its output goes to the same console, and its working directory
     * is the project base.
     */
    static void run(Path dir, List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).directory(dir.toFile()).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }
}
