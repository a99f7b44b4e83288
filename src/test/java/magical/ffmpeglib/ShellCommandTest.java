package magical.ffmpeglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Commands that the app waits for, as its ffmpeg check does. */
public class ShellCommandTest {
    @Test(timeout = 30000)
    public void aCommandThatWritesMoreThanAPipeHoldsEnds() {
        // About 590 kB on each stream, far past a pipe's buffer.
        CommandResult result = new ShellCommand().runWaitFor(new String[]{"sh", "-c", "seq 100000; seq 100000 >&2"});
        assertTrue(result.success);
        assertEquals(100000, result.output.split("\n").length);

        CommandResult failed = new ShellCommand().runWaitFor(new String[]{"sh", "-c", "seq 100000; seq 3 >&2; exit 1"});
        assertEquals("1\n2\n3\n", failed.output);
    }
}
