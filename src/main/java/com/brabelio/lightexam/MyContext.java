/*
 * Subclass of AppContext that declares no members of its own.
 */
package com.brabelio.lightexam;

import com.brabelio.lib.core.AppContext;

public class MyContext extends AppContext {}
