/*
 * Formats media playback times as text and converts between milliseconds and seek-bar percentages.
 * It also opens the app's store listing through the context it holds.
 */
package h.srilakshmi1008;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class Utilities {
    private final Context context;
    public Utilities(Context context)
    {
        this.context = context;
    }

    /**
     * Function to convert milliseconds time to Timer Format
     Hours:minutes:seconds
     * */
    public String milliSecondsToTimer(long milliseconds){
        String finalTimerString;
        String secondsString;
        String minutesString;
        // Every field is cut down by integer division, so 3,725,000 ms gives 1 hour, 2 minutes and
        // 5 seconds, and the result is "1:02:05".
        int hours = (int)( milliseconds / (1000 * 60 * 60));
        int minutes = (int)(( milliseconds / (1000 * 60)) % 60);
        int seconds = (int) ((milliseconds / 1000) % 60);
        // Hours appear only when at least one is present, so 65,000 ms gives "1:05" and minutes
        // get no leading zero.
        if(hours > 0) {
            minutesString = hours + ":" + (minutes < 10 ? "0" : "");
        } else {
            minutesString = "";
        }
        if(seconds < 10) {
            secondsString = "0" + seconds;
        }
        else {
            secondsString = "" + seconds;}
        return minutesString + minutes + ":" + secondsString;
    }
    /**
     * Function to get Progress percentage
     @params currentDuration
     @params totalDuration
     */
    public int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage ;

        // Both times are reduced to whole seconds first, so 30,000 of 120,000 ms gives 30/120,
        // which is 25.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);
        // When totalDuration is under 1000 ms, totalSeconds is 0, so the double division gives NaN
        // (intValue 0) or Infinity (intValue Integer.MAX_VALUE).
        percentage = (((double)currentSeconds / totalSeconds) * 100);
        return percentage.intValue();
    }
    /*
    * Function to change progress to timer
    * @params progress
    * @params totalDuration
    * returns current duration in milliseconds
    * */
    public int progressToTimer(int progress, int totalDuration) {
        totalDuration = totalDuration / 1000;
        double currentDuration;
        // For progress 25 and 120,000 ms, this is 0.25 × 120, which is 30.0 seconds.
        currentDuration = ((double) progress / 100) * totalDuration;
        // return current duration in milliseconds
         return ((int) currentDuration * 1000);
    }

    /**
     * The market: scheme is tried first, and the https store page is used when no installed app
     * handles it.
     */
    public void rate(){
        String packageName=context.getPackageName();
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NEW_TASK is set because the held context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (ActivityNotFoundException err){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
