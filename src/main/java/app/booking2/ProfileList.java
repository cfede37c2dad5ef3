/*
 * Carries a list of PassengerObject profiles plus a page index and page size. The list is kept by
 * reference, and nothing here checks that its length matches pageSize or that either int is
 * non-negative.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import passenger.PassengerObject;

public final class ProfileList implements BusEvent {

    private final List<PassengerObject> profileData;
    private final int pageIndex;
    private final int pageSize;

    public ProfileList(@NotNull List<PassengerObject> profileData, int pageIndex, int pageSize) {
        this.profileData = profileData;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public final List<PassengerObject> getProfileData() {
        return profileData;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getPageIndex() {
        return pageIndex;
    }
}
