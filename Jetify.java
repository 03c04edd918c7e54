/*
 * Build step (pom: exec-maven-plugin, execution "jetify"): rewrites an AAR built on the old support
 * library (android.support.*) to AndroidX in place, with Jetifier's default mapping.
 * Usage: java -cp <jetifier-processor and its dependencies> Jetify.java library.aar...
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
                false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (String path : args) {
            File aar = new File(path);
            File out = new File(path + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
