// Stand-in for FlycoTabLayout (not served by any registry): the type of a tab's entry (title and icons); the app only stores entries, no tab layout reads them.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
