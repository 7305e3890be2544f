/*
 * Starts a download, verify and unzip chain from a single button. A click builds a DownloadTask, a
 * VerifyTask and an UnzipTask for one URL, each with a logging listener. The unzip controller is
 * added to the verify flow, the verify flow is added to the downloader, and only the outer
 * downloader is started and kept. Delete and stop actions then reach the downloader that is kept.
 */
package com.lanlalin.file.activity;

import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.lanlalin.file.R;
import com.lanlalin.file.base.BaseFileTask;
import com.lanlalin.file.download.RxDownloader;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.task.DownloadTask;
import com.lanlalin.file.task.UnzipTask;
import com.lanlalin.file.task.VerifyTask;
import com.lanlalin.file.verify.VerifyFlow;
import com.lanlalin.file.worker.UnzipController;

public class DownloadActivity extends AppCompatActivity implements View.OnClickListener {
    private Button downloadButton;
    private BaseFileTask downloadRunner;

    /**
     * Both the verify file name and the zip name come from the text after the last slash of this
     * URL.
     */
    private String url =  "https://downloads.example/res/res_v4.406.0.0_60.zip";

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            DownloadTask downloadTask = new DownloadTask();
            downloadTask.setInfos(new DownloadInfo().setUrl(url).setAutoStart(true));
            downloadTask.setCallback(new DownloadListener(this));
            BaseFileTask baseFileTask = new RxDownloader(downloadTask);
            //校验
            VerifyTask verifyTask = new VerifyTask();
            // Verification looks in the public Downloads directory, written with a trailing slash,
            // for the file named by the URL, and checks it against the code given here.
            verifyTask.setInfos(new VerifyInfo()
                    .setFileName(url.split("/")[url.split("/").length-1])
                    .setFileDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/")
                    .setCode("64bab7710fe781885618fc1308b98b76"));
            verifyTask.setCallback(new VerifyListener(this));
            BaseFileTask verifyFlow = new VerifyFlow(this, verifyTask);
            //解压
            UnzipTask unzipTask = new UnzipTask();
            // Unzipping reads from and writes to the same Downloads directory.
            unzipTask.setInfos(new UnzipInfo().setFromDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/")
                    .setToDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/")
                    .setZipName(url.split("/")[url.split("/").length-1]));
            unzipTask.setCallback(new UnzipListener(this));
            // Nesting controls what follows what: unzip is attached to the verify flow, and that
            // flow to the downloader.
            verifyFlow.add(new UnzipController(this, unzipTask));
            baseFileTask.add(verifyFlow);
            downloadRunner = baseFileTask;
            downloadRunner.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        downloadButton = findViewById(R.id.button);
        downloadButton.setOnClickListener(this);
    }

    public void onDelete(View view){
        // Before any click there is no runner, so a fresh downloader for the same URL is built
        // just to cancel that URL's download.
        if (downloadRunner == null){
            DownloadTask downloadTask = new DownloadTask();
            downloadTask.setInfos(new DownloadInfo().setUrl(url).setAutoStart(true));
            new RxDownloader(downloadTask).cancel();
        } else {
            downloadRunner.cancel();
        }
    }

    /**
     * The View parameter makes this an overload, not the activity's lifecycle onStop; it stops the
     * chain only if one was started.
     */
    public void onStop(View view) {
        if (downloadRunner != null) {
            downloadRunner.stop();
        }
    }
}
