/*
 * Calls RestClient's API service directly against StandInServer in three ways: a sign-up followed
 * by a token login, a UserCacheManager round trip like the one a later app start depends on, and
 * ResponseResolver's failure callback on an unknown token. The first two tests use blocking
 * execute() calls. The third enqueues the call and polls two atomic holders that the callback
 * fills. Each sign-up uses its own email address, so the two account tests do not clash on the
 * shared server.
 */
package com.valmerix.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;


import com.valmerix.StandInServer;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RestClient against the stand-in server (stubs/server), started on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public class RestClientServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void signUpThenTokenLoginReadsTheNewAccount() throws Exception {
        // Parameters are added value first and name second, under the names FullName, Email and
        // Password.
        CommonParams signUp = new CommonParams.Builder().add("Nila Rao", "FullName")
                .add("nila@example.com", "Email").add("secret12", "Password").build();
        // execute() blocks until the reply arrives; body() is null on an unsuccessful reply, so
        // the getToken call would then fail with a NullPointerException.
        UserProfile created = RestClient.getApiService().signUp(signUp.getMap()).execute().body();
        assertNotNull(created.getToken());

        // The login sends only the token, so the server has to recognise the account from the
        // token alone.
        CommonParams login = new CommonParams.Builder().add(created.getToken(), "token").build();
        UserProfile read = RestClient.getApiService().tokenLogin(login.getMap()).execute().body();
        assertEquals("nila@example.com", read.getEmail());
        assertEquals("Nila Rao", read.getName());
        // The matching user id shows the token login read back the account just created, not
        // another one.
        assertEquals(created.getUserId(), read.getUserId());
    }

    @Test
    public void theSignedInUserIsCachedForTheNextStartUntilSignOut() throws Exception {
        CommonParams signUp = new CommonParams.Builder().add("Ira Sen", "FullName")
                .add("ira@example.com", "Email").add("secret34", "Password").build();
        UserProfile created = RestClient.getApiService().signUp(signUp.getMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).setUserProfile(created);

        // A second UserCacheManager instance stands for the next app start, so the checks below
        // read only what the first instance stored.
        UserCacheManager nextStart = new UserCacheManager(RuntimeEnvironment.getApplication());
        assertTrue(nextStart.isLoggedIn());
        assertEquals(created.getToken(), nextStart.getToken());
        assertEquals("ira@example.com", nextStart.getUser().getEmail());
        CommonParams read = new CommonParams.Builder().add(nextStart.getToken(), "token").build();
        // The server still accepts the token that was read back from the cache.
        assertEquals("Ira Sen", RestClient.getApiService().tokenLogin(read.getMap()).execute().body().getName());

        // After clear(), a brand-new instance also reports no signed-in user, so clear() removes
        // what the cache stored.
        nextStart.clear();
        assertFalse(new UserCacheManager(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void aWrongTokenReachesTheResolversFailurePath() throws Exception {
        // The two holders are set from the callback and read by the polling lambda; each stays
        // null until its branch runs.
        AtomicReference<APIError> failed = new AtomicReference<>();
        AtomicReference<UserProfile> succeeded = new AtomicReference<>();
        CommonParams params = new CommonParams.Builder().add("no-such-token", "token").build();
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(
                new ResponseResolver<UserProfile>(RuntimeEnvironment.getApplication(), "getUserInfo") {
                    @Override
                    public void success(UserProfile profile) {
                        succeeded.set(profile);
                    }

                    @Override
                    public void failure(APIError error) {
                        failed.set(error);
                    }
                });
        // The wait ends on either outcome, so an unexpected success is caught by the assertNull
        // just below.
        StandInServer.waitFor(() -> failed.get() != null || succeeded.get() != null);
        assertNull(succeeded.get());
        // The server's 401 status reaches the error code of the APIError that failure receives.
        assertEquals(401, failed.get().getErrorCode());
        // A message other than APIError.DEFAULT_MESSAGE shows that the error text was taken from
        // the reply.
        assertNotEquals(APIError.DEFAULT_MESSAGE, failed.get().getMessage());
    }
}
