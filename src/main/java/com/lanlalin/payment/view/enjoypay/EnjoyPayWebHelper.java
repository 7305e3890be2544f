/*
 * Configures an Android WebView to show payment pages: it turns on JavaScript, DOM storage and
 * caching, can strip the WebView marker from the user agent, and installs its own WebViewClient
 * and DownloadListener. Links with web schemes load inside the WebView. Links with any other
 * scheme become Android intents, with fallbacks in this order: a browser_fallback_url, the Play
 * Store app, the store web page in Chrome, or a redirect URL loaded in place. Downloads of data:
 * URLs are decoded and saved to the app's external Downloads folder; other downloads go to a view
 * intent that prefers Chrome. Every activity launch goes through a startActivity callback that the
 * caller supplies.
 */
package com.lanlalin.payment.view.enjoypay;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class EnjoyPayWebHelper {

    /**
     * Same as the three-argument overload with cocosWebView false, so the user agent string is
     * left as the WebView reports it.
     */
    public static void setupWebView(WebView webview, IntentLauncher intentLauncher) {
        setupWebView(webview,false, intentLauncher);
    }

    /**
     * Wraps the launcher in an anonymous client, so URL overriding and downloads both start
     * activities through the same caller-supplied callback.
     */
    public static void setupWebView(WebView webview,boolean cocosWebView,IntentLauncher intentLauncher) {
        configureWebView(webview,cocosWebView,new EnjoyPayWebViewClient() {
            @Override
            public void startActivity(Intent intent) {
                intentLauncher.startActivity(intent);
            }
        });
    }


    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(WebView webview,boolean cocosWebView,EnjoyPayWebViewClient webViewClient) {
        final WebSettings settings = webview.getSettings();

        settings.setJavaScriptEnabled(true);
        // Cached content is used whenever present, even if it is stale, and the network is used
        // only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());


        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setGeolocationEnabled(true);

        settings.setSaveFormData(true);

        if(cocosWebView) {
            // 去掉Build后面的WebView标识, e.g. "Build/NRD90M; wv" -> "Build/NRD90M"
            String userAgent = settings.getUserAgentString();
            // Only the first Build/ token is rewritten, and the text from the semicolon up to the
            // closing parenthesis is dropped; a user agent without a Build/ token comes back
            // unchanged.
            userAgent =  userAgent.replaceFirst("(\\s*)Build/([^;)]*)(;\\s*[^)]*)?", "$1Build/$2");
            settings.setUserAgentString(userAgent);
        }
        // The download listener forwards its launches to webViewClient.startActivity, so downloads
        // and link handling share one launcher.
        webview.setDownloadListener(new DownloadHandler2(webview.getContext()) {
            @Override
            public void startActivity(Intent intent) {
                webViewClient.startActivity(intent);
            }
        });
        webview.setWebViewClient(webViewClient);
    }

    /**
     * Package-private entry that the client and the download handler use; it returns whether any
     * activity was started.
     */
    static boolean openViewIntent(Uri uri, String packageId, IntentLauncher intentLauncher) {
        return startViewIntent(uri, packageId, intentLauncher);
    }

    /**
     * Tries a view intent limited to packageId first. On ActivityNotFoundException it retries
     * without the package, but only if a package was given. For example, with packageId
     * "com.android.chrome" and no Chrome installed, any app that can view the URI gets the second
     * try.
     */
    private static boolean startViewIntent(Uri uri, String packageId, IntentLauncher intentLauncher) {
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, uri);
        // A null, empty or whitespace-only package id means no restriction, and then a failed
        // launch is final.
        final boolean hasPackageId = packageId != null && packageId.trim().length() > 0;
        if (hasPackageId) {
            activityIntent.setPackage(packageId);
        }
        // Only ActivityNotFoundException is caught here; any other exception thrown by the
        // launcher reaches the caller.
        try {
            intentLauncher.startActivity(activityIntent);
        } catch (ActivityNotFoundException error) {
            Log.w("EnjoyPayView", error);
            // Without a package restriction, a retry would send the same intent again, so the
            // method gives up.
            if (!hasPackageId) return false;
            try {
                intentLauncher.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException error2) {
                Log.w("EnjoyPayView", error2);
                return false;
            }
        }
        return true;
    }

    /**
     * The callback that starts activities for this helper. The fallbacks here only run if it
     * throws ActivityNotFoundException when no activity can handle the intent.
     */
    public interface IntentLauncher {
        void startActivity(Intent intent);
    }

    /**
     * Logs load failures and sends links with non-web schemes to other apps; subclasses decide how
     * intents are launched.
     */
    public static abstract class EnjoyPayWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.i("EnjoyPayView", "onReceivedError:"+request.getUrl()+" error:"+error);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            Log.i("EnjoyPayView", "onReceivedHttpError:"+request.getUrl()+" error:"+errorResponse);
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.i("EnjoyPayView", "onReceivedSslError:"+error);
            // Passes SSL errors on to the default WebViewClient handling, which decides whether
            // the load goes on.
            super.onReceivedSslError(view, handler, error);
        }

        abstract public void startActivity(Intent intent);

        private boolean openGooglePlay(Uri playUri) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, playUri);
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
                Log.i("EnjoyPayView", "google play start");
            } catch (ActivityNotFoundException error) {
                Log.w("EnjoyPayView", error);
                final Uri codeUri = Uri.parse(
                        "https://play.google.com/store/apps/details?" + playUri.getEncodedQuery());
                return openViewIntent(codeUri, "com.android.chrome", this::startActivity);
            }
            return true;
        }

        /**
         * Prefers the "url" query parameter and falls back to "navigate_url" when "url" is missing
         * or blank; returns null when both are blank.
         */
        private Uri extractRedirectUri(Uri uri) {
            String url = uri.getQueryParameter("url");
            if (url == null || url.trim().length() == 0) {
                url = uri.getQueryParameter("navigate_url");
            }
            if (url != null && url.trim().length() > 0) {
                return Uri.parse(url);
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final Uri url = request.getUrl();
            //常用scheme http https 交给WebView处理
            if (Arrays.asList("http","https","ws","wss","file").contains(url.getScheme())) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            //处理其他Scheme
            try {
                Log.i("EnjoyPayView",url.getScheme());
                if(url.getScheme().equals("intent")){
                    Intent intent=null;
                    try {
                        // intent://#Intent;scheme=https;package=com.android.chrome;
                        // S.browser_fallback_url=https%3A%2F%2Fgoogle.com;end

                        intent = Intent.parseUri(url.toString(),Intent.URI_INTENT_SCHEME);
                        // Clearing the component and the selector leaves only implicit resolution,
                        // among activities that accept the BROWSABLE category.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        Log.i("EnjoyPayView", "start intent:" + url);
                    } catch (ActivityNotFoundException | URISyntaxException e) {
                        Log.w("EnjoyPayView", e);
                        Log.i("EnjoyPayView", "can not open intent:" + url);
                        //打开intent设置的browser_fallback_url地址
                        if (intent != null) {
                            String eventUrl = intent.getStringExtra("browser_fallback_url");
                            if (eventUrl != null && eventUrl.startsWith("https")) {
                                Log.i("EnjoyPayView", "backup url:" + eventUrl);
                                view.loadUrl(eventUrl);
                                return true;
                            }else if(intent.getPackage()!=null&&intent.getPackage().trim().length()>0 ){
                                return openGooglePlay(Uri.parse("market://details?id="+intent.getPackage()));
                            }
                        }
                    }
                    // Returns true even when nothing could be opened, so the WebView never tries
                    // to load the intent: URL itself.
                    return true;
                }else if(url.getScheme().equals("market")){
                    //市场
                    //e.g. market://details?id=com.android.chrome
                    return openGooglePlay(url);
                }else{
                    //默认处理
                    try {
                        Log.i("EnjoyPayView",url.toString());
                        // Any other scheme, such as an app's custom scheme, is sent out as a plain
                        // view intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                |Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException error) {
                        Log.w("EnjoyPayView", error);
                        //根据包名打开 打不开就使用内嵌WebView
                        final String packageId = url.getQueryParameter("packageId");
                        final Uri uri = extractRedirectUri(url);
                        if (packageId != null && packageId.trim().length() > 0
                                && openViewIntent(uri, packageId, this::startActivity)) {
                            return true;
                        }
                        //直接WebView加载
                        if(uri!=null){
                            view.loadUrl(uri.toString());
                            return true;
                        }
                    }
                }
            } catch(RuntimeException error) {
                Log.w("EnjoyPayView", error);
            }

            Log.w("EnjoyPayView", "Scheme '" + url.getScheme() + "' had not been support.");
            // Consumes the navigation, so the WebView never tries to load a scheme it cannot
            // handle.
            return true;
        }

    }

    /**
     * Download listener that decodes data: URLs into files and sends other URLs to a view intent;
     * subclasses supply startActivity.
     */
    abstract private static class DownloadHandler2 implements DownloadListener {

        /**
         * Only the application context is kept, and it is used for toasts and for file storage.
         */
        private final Context appContext;

        abstract public void startActivity(Intent intent);

        public DownloadHandler2(Context context) {
            this.appContext = context.getApplicationContext();
        }

        @Override
        public void onDownloadStart(
                String url,
                String userAgent,
                String contentDisposition,
                String mimetype,
                long contentLength) {

            Log.i("WebView","DOWNLOAD url:"+url);
            Log.i("WebView","DOWNLOAD mimetype:"+mimetype);

            Uri uri = Uri.parse(url);
            Log.i("WebView","DOWNLOAD Scheme:"+uri.getScheme());
            // The scheme check ignores case. Example: "data:text/plain;charset=utf-8;base64,..."
            // gives mimet "text/plain" and encoding "charset=utf-8;base64", which is treated as
            // base64.
            if ("data".equalsIgnoreCase(uri.getScheme())) {
                Log.i("WebView","DOWNLOAD SchemeSpecificPart:"+uri.getSchemeSpecificPart());
                String dataString = uri.getSchemeSpecificPart();
                int commaIdx = dataString.indexOf(',');
                // A data URL without a comma is ignored without any log or toast.
                if (commaIdx >= 0) {
                    String data ="";
                    // A trailing comma with nothing after it yields an empty payload, which still
                    // produces an empty file.
                    if( commaIdx + 1 < dataString.length()) {
                        data = dataString.substring(commaIdx + 1);
                    }
                    String mimet = dataString.substring(0, commaIdx);
                    String encoding = null;
                    // Splits at the first semicolon only, so every parameter stays together in
                    // encoding.
                    int semiColonIdx = mimet.indexOf(';');
                    if (semiColonIdx < 0) {
                        encoding = null;
                    } else {
                        encoding = mimet.substring(semiColonIdx + 1);
                        mimet = mimet.substring(0, semiColonIdx);
                    }
                    boolean base64Encoded = false;
                    if (encoding != null) {
                        // e.g. data:blob;base64,AA==
                        if ("base64".equalsIgnoreCase(encoding) || encoding.toLowerCase().endsWith(";base64")) {
                            base64Encoded = true;
                        }
                    }

                    byte[] bytes = null;
                    if (base64Encoded) {
                        bytes = Base64.decode(data, Base64.DEFAULT);
                    } else {
                        try {
                            // Plus signs become %2B first, so URLDecoder keeps them as literal '+'
                            // instead of turning them into spaces.
                            bytes = URLDecoder.decode(data.replace("+", "%2B"), StandardCharsets.UTF_8.name()).getBytes(StandardCharsets.UTF_8);
                        } catch (UnsupportedEncodingException e) {
                            Log.w("WebView", e);
                            return;
                        }
                    }

                    try {
                        // 保存数据文件
                        File dataFile = this.saveDataFile(bytes, mimet, this.appContext);
                        if (dataFile != null) {
                            Toast.makeText(this.appContext, "File save:" +dataFile, Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        Log.w("WebView",e);
                    }
                }
            } else {
                // The result is ignored, so a download URL that nothing can open fails with only
                // log lines.
                EnjoyPayWebHelper.openViewIntent(uri, "com.android.chrome", this::startActivity);
            }
        }

        /**
         * Writes to the app-specific external Downloads folder. Returns null if that folder cannot
         * be created or is not a directory, if the file name already exists, or if the write
         * fails.
         */
        public File saveDataFile(byte[] data, String mimetype, Context context) throws IOException {
            File downloadPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (!downloadPath.exists()) {
                if (!downloadPath.mkdirs()) {
                    return null;
                }
            }
            if (!downloadPath.isDirectory()) {
                return null;
            }
            // Example: a random UUID without dashes gives a 32-character hex name; "image/png"
            // adds ".png", and an unknown mimetype adds no extension.
            String fileName = UUID.randomUUID().toString().replace("-", "").toLowerCase();

            if (mimetype != null) {
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String ext = mimeTypeMap.getExtensionFromMimeType(mimetype);
                // 加后缀名
                if (ext != null) {
                    fileName += "." + ext;
                }
            }
            File file = new File(downloadPath, fileName);
            // createNewFile returns false if a file of that name already exists; the method then
            // returns null without writing.
            if (file.createNewFile()) {
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    stream.write(data);
                    stream.flush();
                    return file;
                } catch (IOException error1) {
                    Log.w("WebView", error1);
                }
            }
            return null;
        }
    }
}
