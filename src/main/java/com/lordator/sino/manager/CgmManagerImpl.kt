/*
 * Adapts the BaseInterfaceCgm calls to the shared MyCgmManager.sInstance by forwarding each call
 * unchanged. inspect, startScan and stopScan do nothing here. Listeners for the home screen and
 * the web side are set through the same singleton, so whichever listener was set last is the one
 * that receives its callbacks.
 */
package com.lordator.sino.manager

import com.lordator.sino.listener.BaseInterfaceCgm
import com.lordator.sino.listener.CgmInterfaceListener
import com.lordator.sino.listener.ChronicInterface

/**
 * 实现
 */
class CgmManagerImpl: BaseInterfaceCgm {
    override fun inspect() {
    }
    override fun init() {
        MyCgmManager.sInstance.init()
    }

    override fun getPatientDeviceId(): String? {
        return MyCgmManager.sInstance.patientDeviceId
    }

    override fun calibrationData(data: Float) {
        // The calibration field is set to 2 before delegating, so the field already holds that
        // value when calibration(data) runs.
        MyCgmManager.sInstance.calibration = 2
        MyCgmManager.sInstance.calibration(data)
    }

    override fun getDataHistory(startTime: String) {
        MyCgmManager.sInstance.getDataHistory(startTime)
    }

    override fun startScan() {

    }

    override fun stopScan() {

    }

    /**
     * This is a suspend function, so it has to be called from a coroutine, and it completes only
     * when the singleton's call completes.
     */
    override suspend fun setSensorPairingKey(key: String) {
        MyCgmManager.sInstance.setSensorPairingKey(key)
    }

    override fun startPair() {
        MyCgmManager.sInstance.pair()
    }

    override fun setNewAndOld() {
        MyCgmManager.sInstance.setNewDevice()
    }

    override fun unPair() {
        MyCgmManager.sInstance.unPair()
    }

    override fun setUserIdAndSno(sn: String?, id: String?) {
        MyCgmManager.sInstance.setUserIdAndSno(sn,id)
    }

    override fun setCgmHomeListener(interfaceCgm: CgmInterfaceListener?) {
        MyCgmManager.sInstance.setCgmListener(interfaceCgm)
    }

    override fun setCgmWebListener(chronicInterface: ChronicInterface) {
        MyCgmManager.sInstance.setAcChronicInterface(chronicInterface)
    }

}
