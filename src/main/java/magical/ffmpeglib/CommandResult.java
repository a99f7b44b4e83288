package magical.ffmpeglib;

class CommandResult {
    final String output;
    final boolean success;

    CommandResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }

    /**
     * Only an exit value of 0 is a success; null (the process never ran or was interrupted) is not.
     */
    static boolean success(Integer exitValue) {
        return exitValue != null && exitValue == 0;
    }
}
