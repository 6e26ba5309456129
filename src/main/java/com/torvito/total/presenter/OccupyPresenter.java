/*
 * Forwards booking and scheduling requests from a view to the inherited mProtocol, each with the
 * inherited mBaseCallback first. Queries take a caller-built map, while edits take a token plus a
 * typed body or map. No method changes or checks its arguments before passing them on.
 */
package com.torvito.total.presenter;

import com.torvito.total.beauty.entity.BookBody;
import com.torvito.total.beauty.entity.ScheduleBody;
import com.torvito.total.model.entity.ReservatBody;

import java.util.HashMap;
import java.util.List;

public class OccupyPresenter extends BasePresenter {

    public OccupyPresenter(BaseView baseView) {
        super(baseView);
    }


    public void getReservationKanban( HashMap<String,Object> hashMap) {
        mProtocol.getReservationKanban(mBaseCallback,hashMap);
    }


    /**
     * The BookBody goes out as given, so the caller must fill it completely before calling.
     */
    public void editBookingAnalysis(String token, BookBody bookBody) {
        mProtocol.editBookingAnalysis(mBaseCallback,token,bookBody);
    }


    public void getProductReservationList( HashMap<String,Object> hashMap) {
        mProtocol.getProductReservationList(mBaseCallback,hashMap);
    }


    /**
     * Reservation edits use ReservatBody from the model package, while bookings and schedules use
     * the beauty entities.
     */
    public void editReservation(String token, ReservatBody reservatBody) {
        mProtocol.editReservation(mBaseCallback,token,reservatBody);
    }
    public void getTechnicianScheduling_list( HashMap<String,Object> hashMap) {
        mProtocol.getTechnicianScheduling_list(mBaseCallback,hashMap);
    }


    public void getWorkClassesModelList( HashMap<String,Object> hashMap) {
        mProtocol.getWorkClassesModelList(mBaseCallback,hashMap);
    }


    /**
     * Edits one schedule. editTechnicianScheduling_list below sends several ScheduleBody objects
     * in a single request.
     */
    public void editTechnicianScheduling(String token, ScheduleBody scheduleBody) {
        mProtocol.editTechnicianScheduling(mBaseCallback,token,scheduleBody);
    }

    public void getTechnicianByGrouping( HashMap<String,Object> hashMap) {
        mProtocol.getTechnicianByGrouping(mBaseCallback,hashMap);
    }
    public void editTechnicianScheduling_list(String token, List<ScheduleBody> bodyList) {
        mProtocol.editTechnicianScheduling_list(mBaseCallback,token,bodyList);
    }

    public void groupingList( HashMap<String,Object> hashMap) {
        mProtocol.groupingList(mBaseCallback,hashMap);
    }

    public void getReservationlist( HashMap<String,Object> hashMap) {
        mProtocol.getReservationlist(mBaseCallback,hashMap);
    }

    /**
     * Unlike the query methods, the state change carries the token separately from its map of
     * fields.
     */
    public void editReservationstate(String token, HashMap<String,Object> hashMap) {
        mProtocol.editReservationstate(mBaseCallback,token,hashMap);
    }


    /**
     * Takes only the token, with no filter map.
     */
    public void getReservationState(String token) {
        mProtocol.getReservationState(mBaseCallback,token);
    }
    public void getWorkClassesList( HashMap<String,Object> hashMap) {
        mProtocol.getWorkClassesList(mBaseCallback,hashMap);
    }

}
