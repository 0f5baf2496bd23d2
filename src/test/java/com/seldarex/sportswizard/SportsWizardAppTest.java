package com.seldarex.sportswizard;

import static org.junit.Assert.assertEquals;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportsWizardAppTest {
    @Test
    public void startPutsConscryptFirst() {
        assertEquals("Conscrypt", Security.getProviders()[0].getName());
    }
}
