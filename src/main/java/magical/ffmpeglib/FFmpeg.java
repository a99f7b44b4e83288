package magical.ffmpeglib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import magical.ffmpeglib.magicexceptions.FFmpegCommandAlreadyRunningException;
import magical.ffmpeglib.magicexceptions.FFmpegNotSupportedException;

/**
 * Runs the device's ffmpeg binary, one command at a time, on a worker thread. The binary is the
 * system's ffmpeg (Debian's package), so there is nothing to copy: loadBinary only checks that it
 * runs.
 */
public class FFmpeg {
    static final String BINARY = "/usr/bin/ffmpeg";
    private static FFmpeg instance = null;
    private ExecuteTask executeTask;

    private FFmpeg(Context context) {
        Log.setDEBUG((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg(context);
        }
        return instance;
    }

    /**
     * Throws when there is no binary to run; else runs "ffmpeg -version" and tells the handler
     * whether it answered.
     */
    public void loadBinary(final FFmpegLoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        if (!new File(BINARY).canExecute()) {
            throw new FFmpegNotSupportedException("no ffmpeg binary at " + BINARY);
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                handler.onStart();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                return new ShellCommand().runWaitFor(new String[]{BINARY, "-version"}).success;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    handler.onSuccess();
                } else {
                    handler.onFailure();
                }
                handler.onFinish();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * cmd holds the arguments only; the binary's path is put in front of them.
     */
    public void execute(String[] cmd, FFmpegExecuteResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (isFFmpegCommandRunning()) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        if (cmd.length == 0) {
            throw new IllegalArgumentException("shell command cannot be empty");
        }
        String[] command = new String[cmd.length + 1];
        command[0] = BINARY;
        System.arraycopy(cmd, 0, command, 1, cmd.length);
        executeTask = new ExecuteTask(command, handler);
        executeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public boolean isFFmpegCommandRunning() {
        return executeTask != null && !executeTask.done;
    }

    /**
     * Each line ffmpeg writes to its error stream (where it logs) is a progress report.
     */
    private static class ExecuteTask extends AsyncTask<Void, String, CommandResult> {
        private final String[] cmd;
        private final FFmpegExecuteResponseHandler handler;
        /** Set before the handler hears the end, so it may start the next command. */
        private boolean done;

        ExecuteTask(String[] cmd, FFmpegExecuteResponseHandler handler) {
            this.cmd = cmd;
            this.handler = handler;
        }

        @Override
        protected void onPreExecute() {
            handler.onStart();
        }

        @Override
        protected CommandResult doInBackground(Void... voids) {
            Process process = new ShellCommand().run(cmd);
            if (process == null) {
                return new CommandResult(false, "could not start " + cmd[0]);
            }
            StringBuilder output = new StringBuilder();
            Integer exitValue = null;
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    publishProgress(line);
                    output.append(line).append("\n");
                }
                exitValue = process.waitFor();
            } catch (IOException | InterruptedException e) {
                Log.e(e);
            } finally {
                MagicUtil.destroyProcess(process);
            }
            return new CommandResult(CommandResult.success(exitValue), output.toString());
        }

        @Override
        protected void onProgressUpdate(String... values) {
            handler.onProgress(values[0]);
        }

        @Override
        protected void onPostExecute(CommandResult result) {
            done = true;
            if (result.success) {
                handler.onSuccess(result.output);
            } else {
                handler.onFailure(result.output);
            }
            handler.onFinish();
        }
    }
}
