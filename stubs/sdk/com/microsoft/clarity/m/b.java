// Stand-in for a Microsoft Clarity internal (com.microsoft.clarity.m.b, a shortened name), which no registry serves.
package com.microsoft.clarity.m;

/** Clarity's session data, which only appears as a field's type; Clarity records nothing here. */
public class b {
}
