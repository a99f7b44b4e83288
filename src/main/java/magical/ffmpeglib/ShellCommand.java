package magical.ffmpeglib;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class ShellCommand {
    /**
     * Returns null when the process cannot be started; the IOException is only logged.
     */
    Process run(String[] command) {
        try {
            return Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            Log.e("Exception while trying to run: " + command, e);
            return null;
        }
    }


    /**
     * Blocks until the process exits. Output is stdout on success and stderr otherwise. If the
     * process never started or the wait was interrupted, exitValue stays null.
     */
    CommandResult runWaitFor(String[] command) {
        String output = null;
        Integer exitValue = null;
        Process shellProcess = run(command);
        try {
            if (shellProcess != null) {
                // Both streams are drained while the process runs, so a full pipe cannot stall it.
                FutureTask<String> error = new FutureTask<>(() -> MagicUtil.convertInputStreamToString(shellProcess.getErrorStream()));
                new Thread(error).start();
                String input = MagicUtil.convertInputStreamToString(shellProcess.getInputStream());
                exitValue = shellProcess.waitFor();
                if(CommandResult.success(exitValue)){
                    output = input;
                }else{
                    output = error.get();
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("Interrupt exception",e);
        } finally {
            // Runs on every path, including interrupt, so the process always reaches
            // destroyProcess.
            MagicUtil.destroyProcess(shellProcess);
        }

        return new CommandResult(CommandResult.success(exitValue), output);


    }
}
