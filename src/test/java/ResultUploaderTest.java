/*
 * Expects splitHeader to split at the first splitter only, trim both halves, and give null as the
 * second half when no splitter occurs.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ResultUploaderTest {

    @Test
    public void splitHeaderAtTheFirstSplitter() {
        assertArrayEquals(new String[] { "JSESSIONID=abc", "Path=/; HttpOnly" },
                ResultUploader.splitHeader(" JSESSIONID=abc ; Path=/; HttpOnly", ';'));
        assertArrayEquals(new String[] { "JSESSIONID=abc", null },
                ResultUploader.splitHeader("JSESSIONID=abc ", ';'));
    }
}
