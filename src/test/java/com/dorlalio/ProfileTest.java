/*
 * Tests the profile opened from the lobby picture. It checks the shown name, level, VIP state and
 * chip format, and a rename. It checks the buttons to the store, VIP store and avatars, a photo
 * that is picked, cropped and uploaded, and buying and choosing avatars. openProfile, opened,
 * press and tapItem are the shared steps. opened takes started screens until one of the wanted
 * class appears. press reads the showing dialog's texts, then taps one of its buttons. tapItem
 * clicks a grid position and idles the main looper so the click's work runs. Several checks read
 * get(0) of a request list, so they expect the first such request recorded.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;

import server.GameServer;

/** Jobs: the profile opened from the lobby, and the avatars it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The lobby's profile picture asks for the profile (MP) and opens it with the reply. */
    static Activity openProfile() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.binding.profileImage);
        // Other screens may be started after the tap, so opened skips them until the profile class
        // appears.
        return AppHost.launch(opened(Activity_New_Profile.class));
    }

    /** The next screen the app starts of this class, skipping others started before it. */
    static Intent opened(Class<?> screen) throws InterruptedException {
        // Each pass takes the next started screen and compares its exact class name, so a subclass
        // does not match. A null from nextScreen ends the loop and is returned as is;
        // assertNotNull on the result turns "never opened" into a clear failure.
        Intent next;
        do {
            next = AppHost.nextScreen();
        } while (next != null && !next.getComponent().getClassName().equals(screen.getName()));
        return next;
    }

    /** Taps a button of the app's dialog that is showing. */
    static List<String> press(int button) {
        // The texts are gathered before the tap, so a caller can check the dialog's wording even
        // if the button closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(dialog.getWindow().getDecorView());
        AppHost.tap(dialog.findViewById(button));
        return texts;
    }

    static void tapItem(GridView grid, int position) {
        // getView builds a fresh row for performItemClick. The idle then runs the main-looper work
        // the click posts, so a dialog it opens exists for press.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsTheUserAndChangesTheName() throws Exception {
        Activity_New_Profile profile = (Activity_New_Profile) openProfile();
        List<String> texts = AppHost.texts(profile.getWindow().getDecorView());
        // The first SP request carries the name the app sent, and the profile must show it with
        // "Level 1" and "Not VIP".
        String name = GameServer.received("SP").get(0).getString("un");
        assertTrue(texts.toString(), texts.containsAll(List.of(name, "Level 1", "Not VIP")));
        // Chips must be a positive number grouped by commas. For example, "1,250,000" matches,
        // while "0" fails on the leading digit and "1250" fails because only three digits may come
        // before a comma.
        assertTrue(profile.chipsText.getText().toString().matches("[1-9][0-9]{0,2}(,[0-9]{3})*"));

        EditText field = profile.findViewById(R.id.name_edit);
        field.setText("Robin");
        // The DONE action starts the rename. The wait's result is not asserted; the UUN request
        // and label checks that follow do the asserting.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.runUntil(() -> profile.usernameText.getText().toString().equals("Robin"));
        assertEquals("Robin", GameServer.received("UUN").get(0).getString("un"));
        assertEquals("Robin", profile.usernameText.getText().toString());
        // Back in the lobby, its name is the new one.
        assertEquals("Robin", ((Dashboard) AppHost.backToLobby()).views.nameText.getText().toString());
    }

    @Test
    public void profileButtonsOpenTheAvatarsTheStoreAndTheVipStore() throws Exception {
        Activity profile = openProfile();
        // Each button is checked by the screen it starts. The avatar dialog's third button, whose
        // texts mention VIP, must open the VIP store with isFromProfile set, and the avatar button
        // must pass data containing AvatarPrice.
        AppHost.tap(profile.findViewById(R.id.store_btn));
        assertEquals(Store.class.getName(), opened(Store.class).getComponent().getClassName());
        AppHost.tap(profile.findViewById(R.id.avatar));
        assertTrue(press(R.id.dialog_btn3).contains("VIP"));
        assertTrue(opened(Activity_VIPStore.class).getBooleanExtra("isFromProfile", false));
        AppHost.tap(profile.findViewById(R.id.avatar_btn));
        assertTrue(opened(Activity_AvtarSelection.class).getStringExtra("data").contains("AvatarPrice"));
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndBecomesTheProfilePicture() throws Exception {
        Activity_New_Profile profile = (Activity_New_Profile) openProfile();
        AppHost.tap(profile.findViewById(R.id.avatar));
        // The dialog's second button starts a pick for a result, and the pick must use request
        // code 200.
        press(R.id.dialog_btn2);
        ShadowActivity shadow = Shadows.shadowOf(profile);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        // A real 8×8 PNG in the cache gives the returned URI a decodable file. The 8-pixel width
        // later found on both avatar images shows the picture came from this file.
        File photo = new File(profile.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // After the pick's result, the profile starts a crop with request code 203. Launching the
        // cropper and relaying its own result code and intent back completes the round trip.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        Activity cropper = AppHost.launch(crop.intent);
        shadow.receiveResult(crop.intent, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        assertTrue(AppHost.runUntil(() -> !GameServer.received("CPP").isEmpty()));
        // The stand-in received the file and answered its address, which CPP makes the user's picture.
        JSONObject upload = GameServer.received("/uploadProfilePic").get(0);
        // The upload must report the file's exact length, and the path the upload answered must be
        // the pp sent with CPP.
        assertEquals(photo.length(), upload.getLong("size"));
        assertEquals(upload.getString("path"), GameServer.received("CPP").get(0).getString("pp"));
        assertEquals(100, profile.uploadProgressDialog.getProgress());
        assertTrue(AppHost.runUntil(() -> profile.avatarImage.getDrawable() instanceof BitmapDrawable));
        assertEquals(8, profile.avatarImage.getDrawable().getIntrinsicWidth());
        // The lobby shows it too.
        Dashboard lobby = (Dashboard) AppHost.backToLobby();
        // The lobby loads the new picture after returning, so the test waits for an 8-pixel-wide
        // drawable.
        assertTrue(AppHost.runUntil(() -> lobby.binding.profileImage.getDrawable() != null && lobby.binding.profileImage.getDrawable().getIntrinsicWidth() == 8));
    }

    @Test
    public void avatarsAreBoughtWithChipsAndChosen() throws Exception {
        Activity profile = openProfile();
        AppHost.tap(profile.findViewById(R.id.avatar_btn));
        Activity_AvtarSelection avatars = (Activity_AvtarSelection) AppHost.launch(opened(Activity_AvtarSelection.class));
        GridView grid = avatars.avatarGrid;
        // The store grid lists five avatars. Buying position 0 sends PA for av2, and the grid then
        // switches to the user's own avatars, which number two.
        assertEquals(5, grid.getAdapter().getCount());

        tapItem(grid, 0);
        assertTrue(press(R.id.dialog_btn2).contains("Would you like to purchase this avatar?"));
        AppHost.runUntil(() -> avatars.showMyAvatars);
        assertEquals("av2", GameServer.received("PA").get(0).getString("AvatarId"));
        assertEquals(2, grid.getAdapter().getCount());

        // Choosing position 1 of the owned list sends UA for av2 and finishes the screen.
        tapItem(grid, 1);
        press(R.id.dialog_btn2);
        AppHost.runUntil(avatars::isFinishing);
        assertEquals("av2", GameServer.received("UA").get(0).getString("AvatarId"));
        // The lobby hears of the change (5058) and shows no rank card for it.
        assertNull(((Dashboard) AppHost.backToLobby()).rankRewardDialog);
    }

    @Test
    public void anAvatarCostingMoreThanTheChipsIsRefused() throws Exception {
        Activity profile = openProfile();
        AppHost.tap(profile.findViewById(R.id.avatar_btn));
        Activity_AvtarSelection avatars = (Activity_AvtarSelection) AppHost.launch(opened(Activity_AvtarSelection.class));
        // The last store avatar is the one expected to cost more than the user's chips; its id is
        // kept to check the request and the unchanged list.
        int last = avatars.storeAvatars.size() - 1;
        String id = ((AvatarItem) avatars.storeAvatars.get(last)).id;

        tapItem(avatars.avatarGrid, last);
        press(R.id.dialog_btn2);
        AppHost.runUntil(() -> avatars.showMyAvatars);
        // anyMatch is used instead of get(0) because PA requests recorded earlier can come before
        // this one.
        assertTrue(GameServer.received("PA").stream().anyMatch(d -> d.optString("AvatarId").equals(id)));
        assertEquals(id, ((AvatarItem) avatars.storeAvatars.get(last)).id);
        // The server's refusal is the store, where chips can be bought.
        assertNotNull(opened(Store.class));
    }
}
