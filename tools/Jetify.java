// Run by maven-antrun-plugin (<java sourcefile=...>) with jetifier-processor on the classpath.
// Rewrites android.support.* -> androidx.* in every .aar/.jar of <inDir>, writing them to <outDir>
// (what Gradle's android.enableJetifier=true does).
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config,
                /*reversedMode*/ false, /*rewritingSupportLib*/ false, /*useFallbackIfTypeIsMissing*/ true,
                /*allowAmbiguousPackages*/ false, /*stripSignatures*/ true, /*dataBindingVersion*/ null);
        Set<FileMapping> mappings = new LinkedHashSet<>();
        File[] files = in.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".aar") || f.getName().endsWith(".jar")) {
                    mappings.add(new FileMapping(f, new File(out, f.getName())));
                }
            }
        }
        processor.transform2(mappings, /*copyUnmodifiedLibsAlso*/ true, /*skipLibsWithAndroidXReferences*/ false);
        System.out.println("jetifier: processed " + mappings.size() + " archives into " + out);
    }
}
