package magical.ffmpeglib;

import java.io.IOException;

class ShellCommand {
    /**
     * Returns null when the process cannot be started; the IOException is only logged.
     */
    Process run(String command[]) {
        try {
            return Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            Log.e("Exception while trying to run: " + command, e);
            return null;
        }
    }


    /**
     * Blocks until the process exits. Output is stdout on success and stderr otherwise. If the
     * process never started or the wait was interrupted, exit_value stays null.
     */
    CommandResult runWaitFor(String command[]) {
        String output = null;
        Integer exit_value = null;
        Process shellProcess = run(command);
        try {
            if (shellProcess != null) {
                exit_value = shellProcess.waitFor();
                if(CommandResult.success(exit_value)){
                    output = MagicUtil.convertInputStreamToString(shellProcess.getInputStream());
                }else{
                    output = MagicUtil.convertInputStreamToString(shellProcess.getErrorStream());
                }
            }
        } catch (InterruptedException e) {
            Log.e("Interrupt exception",e);
        } finally {
            // Runs on every path, including interrupt, so the process always reaches
            // destroyProcess.
            MagicUtil.destroyProcess(shellProcess);
        }

        return new CommandResult(CommandResult.success(exit_value), output);


    }
}
