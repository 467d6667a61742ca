/*
 * Checks the splash flow: StartUpActivity must start MainActivity and finish, and MainActivity
 * started again after being stopped must open the splash.
 */
package com.priletec.scancode

import com.priletec.scancode.activity.MainActivity
import com.priletec.scancode.activity.StartUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartUpTest : AppTest() {
    @Test
    fun splashOpensMainOnFirstStartAndFinishes() {
        val splash = splash()
        idle(1000)
        assertEquals(MainActivity::class.java.name, nextStarted().cls())
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun returningFromBackgroundReopensSplash() {
        val main = launch(MainActivity::class.java)
        idle(1000)
        // Drains what MainActivity started on launch, so the check below sees only the restart.
        nextStarted()
        main.pause().stop()
        idle(1000)
        main.start()
        idle()
        assertEquals(StartUpActivity::class.java.name, nextStarted().cls())
    }
}
