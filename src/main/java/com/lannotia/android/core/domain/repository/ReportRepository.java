package com.lannotia.android.core.domain.repository;

import android.content.pm.PackageInfo;

import com.lannotia.android.core.data.model.DataRest;
import com.lannotia.android.core.data.model.ResultApi;
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService;
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService;
import com.lannotia.android.core.data.remote.reportes.ReportResponseService;
import com.lannotia.android.core.data.remote.reportes.ReportSendService;
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService;
import com.lannotia.core.model.report.Report;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each operation passes its arguments unchanged to a single service and returns that service's
 * result. This class does no validation, caching or error handling.
 */
public final class ReportRepository {

    private final ReportSendService reportSendService;
    private final ReportChangeStatusService reportChangeStatusService;
    private final ReportDeleteService reportDeleteService;
    private final ReportResponseService reportResponseService;
    private final ReportsObtainService reportsObtainService;

    /**
     * Constructor de datos: lanza todas las dependencias
     */
    public ReportRepository(ReportSendService reportSendService, ReportChangeStatusService reportChangeStatusService, ReportDeleteService reportDeleteService, ReportResponseService reportResponseService, ReportsObtainService reportsObtainService) {
        // The services are stored as given, with no null checks; a missing one only fails when its
        // operation is called.
        this.reportSendService = reportSendService;
        this.reportChangeStatusService = reportChangeStatusService;
        this.reportDeleteService = reportDeleteService;
        this.reportResponseService = reportResponseService;
        this.reportsObtainService = reportsObtainService;
    }

    /**
     * Método para generar una llamada API para enviar los datos de un reporte.
     * @param report Reporte a enviar
     * @return ResultApi<String> Información de si la operación ha resultado correctamente o no
     */

    public final Object sendReport(PackageInfo packageInfo, Report report, Continuation<? super ResultApi<String>> continuation){
        // packageInfo is passed through untouched; this class never reads it.
        return reportSendService.request(packageInfo, report, continuation);
    }

    /**
     * Método para generar una llamada API para marcar un reporte como respuesta.
     * @param reportId ID del reporte al que ponerle la respuesta
     * @param reportResponseText Texto de respuesta que tiene el reporte
     * @return ResultApi<DataRest> Información de si la operación ha resultado correctamente o no
     */
    public final Object responseReport(int reportId, String reportResponseText, String from, Continuation<? super ResultApi<? extends DataRest>> continuation){
        return reportResponseService.request(reportId, reportResponseText, from, continuation);
    }

    /**
     * Método para generar una llamada API para obtener los reportes de un usuario
     * @param userFrom El email del usuario del que obtener todos los reportes
     * @return ResultApi<List<Report>> Información de si la operación ha resultado correctamente o no
     */
    public final Object getReports(String userFrom, Continuation<? super ResultApi<? extends List<Report>>> continuation){
        // Any paging position applied through setPageList is held by reportsObtainService, not
        // here.
        return reportsObtainService.request(userFrom, continuation);
    }

    /**
     * Método para generar una llamada API para eliminar un reporte.
     * @param reportId ID del reporte a eliminar
     * @param from Usuario que ha enviado un reporte
     * @return ResultApi<DataRest> Información de si se ha eliminado correctamente o no
     */
    public final Object deleteReport(int reportId, String from, Continuation<? super ResultApi<? extends DataRest>> continuation){
        return reportDeleteService.request(reportId, from, continuation);
    }

    /**
     * Método para generar una llamada API para cambiar el estado de un reporte.
     * @param reportId ID del reporte al que actualizar el estado
     * @param from Usuario que ha enviado un reporte
     * @param status Estado del reporte
     * @return ResultApi<List<Report>> Información de si se ha actualizado correctamente o no
     */
    public final Object changeStatus(int reportId, String from, String status, Continuation<? super ResultApi<? extends List<Report>>> continuation){
        return reportChangeStatusService.request(reportId, from, status, continuation);
    }

    public final boolean hasMorePages() {
        // Paging state belongs to reportsObtainService, so every user of this repository shares
        // it.
        return reportsObtainService.hasMorePages();
    }

    public final void increasePage() {
        reportsObtainService.setCurrentPage(reportsObtainService.getCurrentPage() + 1);
    }

    /**
     * Writes the page straight into reportsObtainService with no range check, so zero or negative
     * values reach the service as they are.
     */
    public final void setPageList(int page) {
        reportsObtainService.setCurrentPage(page);
    }
}
