/*
 * Drives the home activity's drawer, back stack, recreation, incoming intents and two content
 * screens. Drawer picks and back presses each run a second of 16 ms frames, because the drawer
 * moves only as computeScroll is pumped. assertScreen then checks the shown fragment, its header
 * title, the shared colour of title and drawer icon, and that the drawer is closed. The about
 * page's contact link comes back into this activity as a new intent, and the privacy page's
 * WebView client is called directly to check the loader and its answer to certificate errors.
 */
package org.sytenia.talkroom.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSslErrorHandler;
import org.robolectric.shadows.ShadowWebView;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.databinding.ActivityHomeBinding;
import org.sytenia.talkroom.databinding.FragmentAboutUsBinding;
import org.sytenia.talkroom.databinding.FragmentPrivacyPolicyBinding;
import org.sytenia.talkroom.ui.aboutus.AboutUsFragment;
import org.sytenia.talkroom.ui.contactus.ContactUsFragment;
import org.sytenia.talkroom.ui.createroom.CreateRoomFragment;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyFragment;
import org.sytenia.talkroom.ui.privacypolicy.PrivacyPolicyViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept so the same activity can be recreated or handed new intents; home and binding must be
     * reread after recreate.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private ActivityHomeBinding binding;

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        binding = home.getViewDataBinding();
    }

    /** Runs a second of frames; the drawer slides only as frames are drawn (computeScroll). */
    private void settle() {
        // Sixty frames of 16 ms add up to 960 ms, enough for the drawer to finish opening or
        // closing.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            binding.drawerLayout.computeScroll();
        }
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
    }

    /**
     * item is a menu id that performIdentifierAction runs as a tap would; settling after each step
     * leaves the drawer at rest before any check.
     */
    private void pick(int item) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
        settle();
        binding.navView.getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /**
     * As the walk in drawerSwitchesScreensAndBackWalksThemBack shows, a back press first closes an
     * open drawer and otherwise returns to the previous screen.
     */
    private void back() {
        home.onBackPressed();
        settle();
    }

    private void assertScreen(Class<? extends Fragment> screen, int title, int color) {
        assertEquals(screen, shown().getClass());
        assertEquals(home.getString(title), binding.appbarContent.tvHeaderTitle.getText().toString());
        assertEquals(home.getColor(color), binding.appbarContent.tvHeaderTitle.getCurrentTextColor());
        // The navigation icon is a DrawerArrowDrawable whose colour must match the title's colour
        // for each screen.
        assertEquals(home.getColor(color), ((DrawerArrowDrawable) binding.appbarContent.toolbar.getNavigationIcon()).getColor());
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerSwitchesScreensAndBackWalksThemBack() {
        assertScreen(CreateRoomFragment.class, R.string.conversation, R.color.white);
        pick(R.id.nav_about_us);
        assertScreen(AboutUsFragment.class, R.string.about_us, R.color.colorPrimaryDark);
        pick(R.id.nav_contact_us);
        assertScreen(ContactUsFragment.class, R.string.contact_us, R.color.white);
        pick(R.id.nav_privacy_policy);
        assertScreen(PrivacyPolicyFragment.class, R.string.privacy_policy, R.color.colorPrimaryDark);
        binding.drawerLayout.openDrawer(GravityCompat.START);
        settle();
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        back();
        assertScreen(PrivacyPolicyFragment.class, R.string.privacy_policy, R.color.colorPrimaryDark);
        back();
        assertScreen(ContactUsFragment.class, R.string.contact_us, R.color.white);
        back();
        assertScreen(AboutUsFragment.class, R.string.about_us, R.color.colorPrimaryDark);
        back();
        assertScreen(CreateRoomFragment.class, R.string.conversation, R.color.white);
        assertFalse(home.isFinishing());
        back();
        assertTrue(home.isFinishing());
    }

    @Test
    public void recreationKeepsTheScreensWithTheirTitleAndTheme() {
        pick(R.id.nav_contact_us);
        controller.recreate();
        // After recreate the controller holds a new activity instance, so home and binding are
        // read again.
        home = controller.get();
        binding = home.getViewDataBinding();
        settle();
        // Two back-stack entries survive recreation, and one back leads from Contact us to the
        // create-room screen.
        assertEquals(2, home.getSupportFragmentManager().getBackStackEntryCount());
        assertScreen(ContactUsFragment.class, R.string.contact_us, R.color.white);
        back();
        assertScreen(CreateRoomFragment.class, R.string.conversation, R.color.white);
    }

    @Test
    public void intentsWithoutTheContactSchemeKeepTheScreen() {
        controller.newIntent(new Intent(home, HomeActivity.class));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://meetings.example/call/room")));
        settle();
        assertScreen(CreateRoomFragment.class, R.string.conversation, R.color.white);
    }

    @Test
    public void aboutUsShowsItsTextsAndItsContactLinkOpensContactUs() {
        pick(R.id.nav_about_us);
        FragmentAboutUsBinding page = ((AboutUsFragment) shown()).getViewDataBinding();
        int[] texts = {R.string.about_title_1, R.string.about_title_2, R.string.about_contact_us};
        TextView[] views = {page.tvTitle, page.tvRTCTitle, page.tvRTCSolutions};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(home.getText(texts[i]).toString(), views[i].getText().toString());
            assertTrue(views[i].getMovementMethod() instanceof LinkMovementMethod);
            Spanned text = (Spanned) views[i].getText();
            assertEquals(1, text.getSpans(0, text.length(), ClickableSpan.class).length);
        }
        for (int heading : new int[] {R.string.about_main_heading, R.string.about_heading_1, R.string.about_heading_2,
                R.string.about_heading_3, R.string.about_heading_4, R.string.about_heading_5, R.string.about_heading_6}) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches views whose text contains the heading, ignoring case, so a
            // heading repeated anywhere else on the page fails the single-match check.
            page.getRoot().findViewsWithText(found, home.getText(heading), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
        Spanned contact = (Spanned) page.tvRTCSolutions.getText();
        // Clicking the contact span starts an intent that resolves to HomeActivity; delivering it
        // through newIntent must open Contact us.
        contact.getSpans(0, contact.length(), ClickableSpan.class)[0].onClick(page.tvRTCSolutions);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        controller.newIntent(link);
        settle();
        assertScreen(ContactUsFragment.class, R.string.contact_us, R.color.white);
    }

    private FragmentPrivacyPolicyBinding openPrivacyPolicy() {
        pick(R.id.nav_privacy_policy);
        return ((PrivacyPolicyFragment) shown()).getViewDataBinding();
    }

    @Test
    public void privacyPolicyLoadsThePolicyPageThroughItsClient() {
        FragmentPrivacyPolicyBinding page = openPrivacyPolicy();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(PrivacyPolicyViewModel.class, web.getWebViewClient().getClass().getEnclosingClass());
        assertEquals("https://voicehall.example/privacy", web.getLastLoadedUrl());
        // The visibility that changes is on the loader root's parent, not on the root itself.
        View loader = (View) page.loader.getRoot().getParent();
        assertEquals(View.VISIBLE, loader.getVisibility());
        web.getWebViewClient().onPageFinished(page.webView, web.getLastLoadedUrl());
        settle();
        assertEquals(View.GONE, loader.getVisibility());
    }

    /**
     * Parses the bytes as an X.509 certificate, reports it to the page's WebViewClient as an
     * SSL_UNTRUSTED error, and returns the shadow of a fresh handler, which records whether
     * proceed or cancel was called.
     */
    private ShadowSslErrorHandler certificateError(WebView webView, byte[] certificate) throws Exception {
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificate));
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler,
                new SslError(SslError.SSL_UNTRUSTED, new SslCertificate(x509)));
        return Shadow.extract(handler);
    }

    @Test
    public void certificateErrorProceedsOnlyForTheBundledCertificate() throws Exception {
        WebView webView = openPrivacyPolicy().webView;
        // The certificate bundled as the raw resource talkroom is the one expected to be accepted.
        byte[] bundled = home.getResources().openRawResource(R.raw.talkroom).readAllBytes();
        // The same certificate with one bit of its signature changed: still parses, but is another one.
        byte[] other = bundled.clone();
        // XOR with 1 flips the lowest bit of the final byte, so a byte of 0x4A becomes 0x4B.
        other[other.length - 1] ^= 1;
        // The bundled bytes must proceed and not cancel, and the altered bytes must do the
        // reverse, so acceptance depends on the exact certificate and not merely on it parsing.
        ShadowSslErrorHandler accepted = certificateError(webView, bundled);
        assertTrue(accepted.wasProceedCalled());
        assertFalse(accepted.wasCancelCalled());
        ShadowSslErrorHandler refused = certificateError(webView, other);
        assertTrue(refused.wasCancelCalled());
        assertFalse(refused.wasProceedCalled());
    }
}
