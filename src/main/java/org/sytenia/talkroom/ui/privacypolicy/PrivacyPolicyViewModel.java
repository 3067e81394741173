/*
 * Configures a WebView, loads a page into it and tracks loading through the base class's loading
 * flag. loadUrl installs a private WebViewClient whose constructor raises the flag and whose
 * onPageFinished lowers it. The client keeps link navigation inside the same WebView. On an SSL
 * error, it compares the server's certificate with an X.509 certificate read from a raw resource
 * and either proceeds or cancels.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;

import com.belvelor.utils.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class PrivacyPolicyViewModel extends BaseViewModel<PrivacyPolicyNavigator> {
    public PrivacyPolicyViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    public static final String TAG = "PrivacyPolicyViewModel";

    @Override
    public ObservableBoolean getIsLoading() {
        return super.getIsLoading();
    }

    public void loadUrl(WebView webView, String baseUrl) {
        // The client is installed before loadUrl so that the first page's completion and any SSL
        // error pass through it. Creating the client also sets the loading flag.
        webView.setWebViewClient(new CustomWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(baseUrl);
    }

    private class CustomWebViewClient extends WebViewClient {

        CustomWebViewClient() {
            setIsLoading(true);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every requested link is loaded into this same view, and returning true marks the
            // request as handled, so navigation stays inside the WebView.
            view.loadUrl(url);
            return true;
        }


        // proceeds only when the server certificate matches the one bundled in the app
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            SslCertificate sslCertificate = error.getCertificate();
            // The bundled certificate is parsed again on each SSL error, using the context the
            // fragment set on this view model.
            Certificate certificate = getCertificateForRawResource(R.raw.talkroom,getContext());

            if (certificate.equals(convertSSLCertificateToCertificate(sslCertificate))) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }

        /**
         * Parses one X.509 certificate from the raw resource. On a parse failure the exception is
         * logged and null is returned, and the stream is closed in every case through the finally
         * block.
         */
        public Certificate getCertificateForRawResource(int resourceId,Context context){
            Certificate ca = null;

            InputStream caInput = context.getResources().openRawResource(resourceId);
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                ca = cf.generateCertificate(caInput);
            } catch (CertificateException e) {
                Logger.i(TAG,"exception"+e.getMessage());
            } finally {
                try {
                    caInput.close();
                } catch (IOException e) {
                    Logger.i(TAG,"exception"+e.getMessage());
                }
            }
            return ca;
        }

        public Certificate convertSSLCertificateToCertificate(SslCertificate sslCert) {
            // save state SSL cerificate specific fields to bundle, then to byte array
            Bundle bundle = SslCertificate.saveState(sslCert);
            // The bundle holds the encoded certificate under this key. When the key is absent,
            // nothing is parsed and the method returns null.
            byte[] bytes = bundle.getByteArray("x509-certificate");
            Certificate x509Cert = null;
            if (bytes != null) {
                try {
                    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                    InputStream in = new ByteArrayInputStream(bytes);
                    x509Cert = certFactory.generateCertificate(in);
                } catch (CertificateException e) {
                    Logger.i(TAG,"exception"+e.getMessage());
                }
            }
            return x509Cert;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can fire for each page the view loads, and every call clears the
            // loading flag.
            setIsLoading(false);
        }
    }
}
