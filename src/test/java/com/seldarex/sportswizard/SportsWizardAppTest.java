/*
 * Checks that Conscrypt is first in the JVM security provider list even though ConscryptMode OFF
 * stops Robolectric from installing it itself.
 */
package com.seldarex.sportswizard;

import static org.junit.Assert.assertEquals;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SportsWizardAppTest {
    @Test
    public void startPutsConscryptFirst() {
        assertEquals("Conscrypt", Security.getProviders()[0].getName());
    }
}
